/*
 * Binds the user data tabs layout: two TextView tabs and a FrameLayout container under a
 * LinearLayout root. inflate builds the tree from R.layout.fragment_user_data_tabs and hands it to
 * bind. bind looks up tab_documents, tab_user_data and user_data_tabs_container in that order and
 * passes them to the private constructor.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentUserDataTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabDocuments;

  @NonNull
  public final TextView tabUserData;

  @NonNull
  public final FrameLayout userDataTabsContainer;

  private FragmentUserDataTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabDocuments, @NonNull TextView tabUserData,
      @NonNull FrameLayout userDataTabsContainer) {
    this.rootView = rootView;
    this.tabDocuments = tabDocuments;
    this.tabUserData = tabUserData;
    this.userDataTabsContainer = userDataTabsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used for layout params. A true attachToParent then adds the
    // root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_user_data_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataTabsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id holding that resource. For example, a layout
    // without tab_user_data throws a NullPointerException naming tab_user_data after tab_documents
    // was found.
    missingId: {
      id = R.id.tab_documents;
      TextView tabDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tabDocuments == null) {
        break missingId;
      }

      id = R.id.tab_user_data;
      TextView tabUserData = ViewBindings.findChildViewById(rootView, id);
      if (tabUserData == null) {
        break missingId;
      }

      id = R.id.user_data_tabs_container;
      FrameLayout userDataTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDataTabsContainer == null) {
        break missingId;
      }

      return new FragmentUserDataTabsBinding((LinearLayout) rootView, tabDocuments, tabUserData,
          userDataTabsContainer);
    }
    // Reached only by a break, and the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

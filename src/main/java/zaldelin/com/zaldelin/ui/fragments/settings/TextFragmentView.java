/*
 * Displays an HTML text page, such as the license or feedback info, in a WebView. Callers set the
 * title key and content alias before the fragment is shown, and both survive recreation through
 * the saved instance state. On each resume it shows progress and asks the presenter for the
 * content by alias. setText then loads the HTML and reveals the WebView after a short delay, and
 * onDestroy tears the WebView down.
 */
package zaldelin.com.zaldelin.ui.fragments.settings;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.presenters.TextPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

public class TextFragmentView extends BaseFragment<TextFragmentView, TextPresenter> {

    private final static String TAG = "TextFragmentView";

    private static final String CONTENT_ALIAS = "CONTENT_ALIAS";
    private static final String KEY_FRAGMENT_TITLE = "KEY_FRAGMENT_TITLE";

    /**
     * Bound to the main looper, so the delayed reveal in setText touches the view on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private String keyFragmentTitle;
    private String contentAlias = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, the previous WebView is destroyed before a new one is bound.
        if (webView != null) {
            webView.destroy();
        }
        View rootView = inflater.inflate(R.layout.fragment_settings_textinfo, container, false);
        webView = (WebView) rootView.findViewById(R.id.settings_textinfo);

        try {
            WebSettings webSettings = webView.getSettings();
            // Below API 19 the page is reflowed into a single column; newer versions instead zoom
            // out to fit the page width using overview mode and a wide viewport.
            if (Build.VERSION.SDK_INT < 19) {
                if (!webSettings.getLayoutAlgorithm().equals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)) {
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                }
            } else {
                if (!webSettings.getLoadWithOverviewMode())
                    webSettings.setLoadWithOverviewMode(true);

                if (!webSettings.getUseWideViewPort())
                    webSettings.setUseWideViewPort(true);
            }
            webSettings.setBuiltInZoomControls(false);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.getSettings().setJavaScriptEnabled(false);
            // The WebView is hidden until setText reveals it, so partially rendered content is not
            // seen.
            webView.setVisibility(View.INVISIBLE);

        } catch (Exception me) {
            Logger.e(TAG, me);
        }


        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values are restored before initPresenter, so onResume after recreation still has the
        // alias to request.
        if (savedInstanceState != null) {
            contentAlias = savedInstanceState.getString(CONTENT_ALIAS);
            keyFragmentTitle = savedInstanceState.getString(KEY_FRAGMENT_TITLE);
        }
        super.initPresenter(new GenericClass<>(TextPresenter.class), this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null fields are not written, so a restore leaves them null.
        if (contentAlias != null)
            outState.putString(CONTENT_ALIAS, contentAlias);
        if (keyFragmentTitle != null)
            outState.putString(KEY_FRAGMENT_TITLE, keyFragmentTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        showProgressBar();
        // Without an alias no request is made and the progress bar stays visible.
        if (contentAlias != null)
            getPresenter().getContentViaEventBus(contentAlias);
    }

    public void setText(String text) {

        // For null or empty text a localized error toast is shown and the progress bar is left as
        // is.
        if (text != null && text.length() > 0) {
            // The asset base URL lets relative references in the HTML resolve against the app's
            // bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null);
            // The 600 ms delay gives the page time to render before the view is shown. The null
            // check covers onDestroy having run in between.
            handler.postDelayed(() -> {
                if (webView != null) {
                    try {
                        hideProgressBar();
                        webView.setVisibility(View.VISIBLE);
                    } catch (Exception me) {
                        Logger.e(TAG, me);
                    }
                }
            }, 600);
        } else {
            showToastWithMessage(Localization.string("SCREEN_SETTINGS_LOAD_TEXT_ERROR"));
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(keyFragmentTitle);
    }


    /**
     * This setter and setContentAlias must be called before the fragment is displayed, since
     * onResume and fragmentTitle read the values.
     */
    public void setKeyFragmentTitle(String keyFragmentTitle) {
        this.keyFragmentTitle = keyFragmentTitle;
    }

    public void setContentAlias(String contentAlias) {
        this.contentAlias = contentAlias;
    }

    @Override
    public void onDestroy() {
        try {
            // Nulling the field after teardown makes a still-pending delayed reveal skip its work.
            if (webView !=null) {
                webView.clearHistory();
                webView.clearCache(true);
                webView.destroy();
                webView.freeMemory();
                webView=null;
            }
        } catch (Exception e) {
          Logger.e(TAG,e);
        }
        super.onDestroy();
    }
}

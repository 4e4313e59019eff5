/*
 * Confirms a finished consultant registration. getInstance packs the number, email, name and phone
 * into the fragment arguments, and onCreateView inflates the layout and sets the localized static
 * labels. onActivityCreated copies the arguments into the views and wires the phone to open the
 * dialer and the email to open a mail composer. The Close button goes back to the main page, and
 * the new-registration button starts a fresh Registr1Fragment flow.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;

public class RegisterSuccessFragment extends BaseFragment {
    public static final String ARG_NUMBER = "number";
    public static final String ARG_EMAIL = "mail";
    public static final String ARG_NAME = "name";
    public static final String ARG_PHONE ="phone";
    private TextView mNumber;
    private TextView mEmail;
    private TextView mName;
    private TextView mPhone;
    private Button mNewReg;
    private Button mClose;

    private View mContent;

    /**
     * Values go into the arguments bundle rather than fields, so they survive the fragment being
     * recreated.
     */
    public static RegisterSuccessFragment getInstance(String number, String email,String name, String phone) {
        Bundle args = new Bundle();
        args.putString(ARG_NUMBER, number);
        args.putString(ARG_EMAIL, email);
        args.putString(ARG_NAME,name);
        args.putString(ARG_PHONE,phone);

        RegisterSuccessFragment fragment = new RegisterSuccessFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success_register, container, false);
        mContent = view.findViewById(R.id.content);
        mNumber = view.findViewById(R.id.tv_consultant_number);
        mPhone = view.findViewById(R.id.tv_consultant_phone);
        mEmail = view.findViewById(R.id.tv_consultant_email);
        mName = view.findViewById(R.id.tv_consultant_name);

        mClose = view.findViewById(R.id.btn_close);
        mNewReg = view.findViewById(R.id.btn_new_registration);

        TextView newConsultantTitle = view.findViewById(R.id.tv_new_consultant_title);
        TextView newConsultantIn = view.findViewById(R.id.tv_new_consultant_in);
        TextView consultantNumberTitle = view.findViewById(R.id.tv_consultant_number_title);

        newConsultantTitle.setText(Localization.string("SCREEN_REGISTRATION_SUCCESS_NEW_CONS"));
        newConsultantIn.setText(Localization.string("SCREEN_REGISTRATION_SUCCESS_NEW_CONS_SUF"));
        consultantNumberTitle.setText(Localization.string("SCREEN_REGISTRATION_SUCCESS_NUMBER"));
        mNewReg.setText(Localization.string("SCREEN_REGISTRATION_SUCCESS_NEW_REG"));
        mClose.setText(Localization.string("SCREEN_REGISTRATION_SUCCESS_CLOSE"));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the four fields stay as the layout defines them, but Close and new
        // registration are still wired below.
        if (getArguments() != null) {
            mNumber.setText(getArguments().getString(ARG_NUMBER));
            mPhone.setText(getArguments().getString(ARG_PHONE));
            // The lambda reads the arguments again at click time. ACTION_DIAL only opens the
            // dialer with the number filled in and doesn't place the call.
            mPhone.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getArguments().getString(ARG_PHONE)));
                getContext().startActivity(intent);
            });
            mEmail.setText(getArguments().getString(ARG_EMAIL));
            mEmail.setOnClickListener(v -> {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // A bare mailto: URI limits the chooser to mail apps, and the recipient travels in
                // EXTRA_EMAIL, which takes a String array.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getArguments().getString(ARG_EMAIL)});
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(emailIntent);
            });
            mName.setText(getArguments().getString(ARG_NAME));
        }
        mClose.setOnClickListener(v -> activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true));
        mNewReg.setOnClickListener(v -> {
            // setCreateNew(true) is set before the fragment is shown, so the new registration
            // screen starts in its create-new mode.
            Registr1Fragment registr1Fragment = new Registr1Fragment();
            registr1Fragment.setCreateNew(true);
            activityDelegate.displayContentFragment(registr1Fragment, false, true);
        });
    }

    /**
     * The content is hidden while the progress bar shows and restored in hideProgressBar; the
     * checks cover calls made before onCreateView.
     */
    @Override
    public void showProgressBar() {
        super.showProgressBar();

        if (mContent != null) {
            mContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (mContent != null) {
            mContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_REGISTRATION_SUCCESS_TITLE");
    }
}

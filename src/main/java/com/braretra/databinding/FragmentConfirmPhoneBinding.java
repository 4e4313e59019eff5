/*
 * Gives typed access to a multi-step phone confirmation screen inside a ScrollView root: four
 * containers, two cards, four ConstraintLayout Groups, two pencil icons, five views held as plain
 * View, and twelve text labels covering steps, titles, messages and the phone. inflate inflates
 * the layout and delegates to bind, which looks up twenty-nine ids in alphabetical order and
 * builds the binding only when every one is found. A missing id aborts the whole bind with an
 * exception naming it, so no instance ever holds a null field.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentConfirmPhoneBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Declared as plain View, like the next four fields, so callers get only the View API here;
     * the layout's actual class for these ids is not checked by bind.
     */
    @NonNull
    public final View chosenTypePanel;

    /**
     * confirmPhoneButton, editPhoneConfirmButton, getAgainButton and sendCodeButton map to
     * b_confirm_phone, b_edit_phone_confirm, b_get_again and b_send_code.
     */
    @NonNull
    public final View confirmPhoneButton;

    @NonNull
    public final View editPhoneConfirmButton;

    @NonNull
    public final View getAgainButton;

    @NonNull
    public final View sendCodeButton;

    /**
     * The one LinearLayout container, found by id container_confirm; the three FrameLayout
     * containers below come from container_confirm_code, container_confirm_type and
     * container_phone_confirm, whose word order differs from the field names.
     */
    @NonNull
    public final LinearLayout confirmContainer;

    @NonNull
    public final FrameLayout confirmCodeContainer;

    @NonNull
    public final FrameLayout confirmTypeContainer;

    @NonNull
    public final FrameLayout phoneConfirmContainer;

    /**
     * Cards found by cv_choose_type and cv_input_code.
     */
    @NonNull
    public final CardView chooseTypeCard;

    @NonNull
    public final CardView inputCodeCard;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references together, so
     * these four fields act as handles for whole sets of views rather than a single widget.
     */
    @NonNull
    public final Group chooseTypeGroup;

    @NonNull
    public final Group chosenTypeGroup;

    @NonNull
    public final Group inputNumberGroup;

    @NonNull
    public final Group yourPhoneGroup;

    /**
     * Found by iv_pencil_choose and iv_pencil_confirm respectively; the field names put the
     * qualifier first.
     */
    @NonNull
    public final AppCompatImageView choosePencilIcon;

    @NonNull
    public final AppCompatImageView confirmPencilIcon;

    /**
     * Found by tv_chosen_type; chosenTypePanel above comes from the different id b_chosen_type.
     */
    @NonNull
    public final TextView chosenTypeText;

    @NonNull
    public final TextView codeMessageText;

    @NonNull
    public final TextView confirmPhoneText;

    @NonNull
    public final TextView getAgainText;

    @NonNull
    public final TextView sendCodeText;

    /**
     * Three step labels from tv_step_choose, tv_step_code and tv_step_number, bound in that id
     * order.
     */
    @NonNull
    public final TextView stepChooseText;

    @NonNull
    public final TextView stepCodeText;

    @NonNull
    public final TextView stepNumberText;

    /**
     * Titles come from tv_title_choose_type, tv_title_code and tv_title_phone_confirm.
     */
    @NonNull
    public final TextView chooseTypeTitle;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final TextView phoneConfirmTitle;

    /**
     * The last field and the last id looked up, tv_your_phone; its absence is reported only if all
     * twenty-eight earlier lookups succeeded.
     */
    @NonNull
    public final TextView yourPhoneText;

    /**
     * Parameters match the field order, and bind passes its locals by position; with twelve
     * TextView parameters in a row, a reorder on one side only would compile and swap labels
     * silently.
     */
    private FragmentConfirmPhoneBinding(
        @NonNull ScrollView rootView,
        @NonNull View chosenTypePanel,
        @NonNull View confirmPhoneButton,
        @NonNull View editPhoneConfirmButton,
        @NonNull View getAgainButton,
        @NonNull View sendCodeButton,
        @NonNull LinearLayout confirmContainer,
        @NonNull FrameLayout confirmCodeContainer,
        @NonNull FrameLayout confirmTypeContainer,
        @NonNull FrameLayout phoneConfirmContainer,
        @NonNull CardView chooseTypeCard,
        @NonNull CardView inputCodeCard,
        @NonNull Group chooseTypeGroup,
        @NonNull Group chosenTypeGroup,
        @NonNull Group inputNumberGroup,
        @NonNull Group yourPhoneGroup,
        @NonNull AppCompatImageView choosePencilIcon,
        @NonNull AppCompatImageView confirmPencilIcon,
        @NonNull TextView chosenTypeText,
        @NonNull TextView codeMessageText,
        @NonNull TextView confirmPhoneText,
        @NonNull TextView getAgainText,
        @NonNull TextView sendCodeText,
        @NonNull TextView stepChooseText,
        @NonNull TextView stepCodeText,
        @NonNull TextView stepNumberText,
        @NonNull TextView chooseTypeTitle,
        @NonNull TextView codeTitle,
        @NonNull TextView phoneConfirmTitle,
        @NonNull TextView yourPhoneText
    ) {
        // Plain assignments with no checks; every argument has already been confirmed non-null by
        // bind, the only caller of this private constructor.
        this.rootView = rootView;
        this.chosenTypePanel = chosenTypePanel;
        this.confirmPhoneButton = confirmPhoneButton;
        this.editPhoneConfirmButton = editPhoneConfirmButton;
        this.getAgainButton = getAgainButton;
        this.sendCodeButton = sendCodeButton;
        this.confirmContainer = confirmContainer;
        this.confirmCodeContainer = confirmCodeContainer;
        this.confirmTypeContainer = confirmTypeContainer;
        this.phoneConfirmContainer = phoneConfirmContainer;
        this.chooseTypeCard = chooseTypeCard;
        this.inputCodeCard = inputCodeCard;
        this.chooseTypeGroup = chooseTypeGroup;
        this.chosenTypeGroup = chosenTypeGroup;
        this.inputNumberGroup = inputNumberGroup;
        this.yourPhoneGroup = yourPhoneGroup;
        this.choosePencilIcon = choosePencilIcon;
        this.confirmPencilIcon = confirmPencilIcon;
        this.chosenTypeText = chosenTypeText;
        this.codeMessageText = codeMessageText;
        this.confirmPhoneText = confirmPhoneText;
        this.getAgainText = getAgainText;
        this.sendCodeText = sendCodeText;
        this.stepChooseText = stepChooseText;
        this.stepCodeText = stepCodeText;
        this.stepNumberText = stepNumberText;
        this.chooseTypeTitle = chooseTypeTitle;
        this.codeTitle = codeTitle;
        this.phoneConfirmTitle = phoneConfirmTitle;
        this.yourPhoneText = yourPhoneText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmPhoneBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_confirm_phone, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmPhoneBinding bind(@NonNull View rootView) {
        // id is set before each of the twenty-nine lookups so that after a break it names the view
        // that failed; with all five b_ ids found but container_confirm missing, the message names
        // container_confirm.
        int id;
        // Because ids are checked alphabetically and the block exits on the first miss, several
        // missing views produce a message about only the alphabetically first, such as b_send_code
        // before tv_your_phone.
        missingId: {
            id = R.id.b_chosen_type;
            // These five locals are typed View, so their lookups can only fail by the id being
            // absent, never by a class mismatch.
            View bchosenType = ViewBindings.findChildViewById(rootView, id);
            if (bchosenType == null) {
                break missingId;
            }

            id = R.id.b_confirm_phone;
            View bconfirmPhone = ViewBindings.findChildViewById(rootView, id);
            if (bconfirmPhone == null) {
                break missingId;
            }

            id = R.id.b_edit_phone_confirm;
            View beditPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
            if (beditPhoneConfirm == null) {
                break missingId;
            }

            id = R.id.b_get_again;
            View bgetAgain = ViewBindings.findChildViewById(rootView, id);
            if (bgetAgain == null) {
                break missingId;
            }

            id = R.id.b_send_code;
            View bsendCode = ViewBindings.findChildViewById(rootView, id);
            if (bsendCode == null) {
                break missingId;
            }

            id = R.id.container_confirm;
            // From here on each local has a specific type, and assigning the generic
            // findChildViewById result inserts a cast; a view of another class with this id throws
            // ClassCastException.
            LinearLayout containerConfirm = ViewBindings.findChildViewById(rootView, id);
            if (containerConfirm == null) {
                break missingId;
            }

            id = R.id.container_confirm_code;
            FrameLayout containerConfirmCode = ViewBindings.findChildViewById(rootView, id);
            if (containerConfirmCode == null) {
                break missingId;
            }

            id = R.id.container_confirm_type;
            FrameLayout containerConfirmType = ViewBindings.findChildViewById(rootView, id);
            if (containerConfirmType == null) {
                break missingId;
            }

            id = R.id.container_phone_confirm;
            FrameLayout containerPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
            if (containerPhoneConfirm == null) {
                break missingId;
            }

            id = R.id.cv_choose_type;
            CardView cvChooseType = ViewBindings.findChildViewById(rootView, id);
            if (cvChooseType == null) {
                break missingId;
            }

            id = R.id.cv_input_code;
            CardView cvInputCode = ViewBindings.findChildViewById(rootView, id);
            if (cvInputCode == null) {
                break missingId;
            }

            id = R.id.g_choose_type;
            // Group is a View subclass, so it is found by id like any other child.
            Group gchooseType = ViewBindings.findChildViewById(rootView, id);
            if (gchooseType == null) {
                break missingId;
            }

            id = R.id.g_chosen_type;
            Group gchosenType = ViewBindings.findChildViewById(rootView, id);
            if (gchosenType == null) {
                break missingId;
            }

            id = R.id.g_input_number;
            Group ginputNumber = ViewBindings.findChildViewById(rootView, id);
            if (ginputNumber == null) {
                break missingId;
            }

            id = R.id.g_your_phone;
            Group gyourPhone = ViewBindings.findChildViewById(rootView, id);
            if (gyourPhone == null) {
                break missingId;
            }

            id = R.id.iv_pencil_choose;
            AppCompatImageView ivPencilChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivPencilChoose == null) {
                break missingId;
            }

            id = R.id.iv_pencil_confirm;
            AppCompatImageView ivPencilConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivPencilConfirm == null) {
                break missingId;
            }

            id = R.id.tv_chosen_type;
            // The twelve TextView lookups run from here to tv_your_phone, all with the same
            // missing-id handling.
            TextView tvChosenType = ViewBindings.findChildViewById(rootView, id);
            if (tvChosenType == null) {
                break missingId;
            }

            id = R.id.tv_code_message;
            TextView tvCodeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeMessage == null) {
                break missingId;
            }

            id = R.id.tv_confirm_phone;
            TextView tvConfirmPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPhone == null) {
                break missingId;
            }

            id = R.id.tv_get_again;
            TextView tvGetAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvGetAgain == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_step_choose;
            TextView tvStepChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvStepChoose == null) {
                break missingId;
            }

            id = R.id.tv_step_code;
            TextView tvStepCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCode == null) {
                break missingId;
            }

            id = R.id.tv_step_number;
            TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStepNumber == null) {
                break missingId;
            }

            id = R.id.tv_title_choose_type;
            TextView tvTitleChooseType = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleChooseType == null) {
                break missingId;
            }

            id = R.id.tv_title_code;
            TextView tvTitleCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCode == null) {
                break missingId;
            }

            id = R.id.tv_title_phone_confirm;
            TextView tvTitlePhoneConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhoneConfirm == null) {
                break missingId;
            }

            id = R.id.tv_your_phone;
            TextView tvYourPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvYourPhone == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after every lookup succeeds, so a root of
            // another class fails here with ClassCastException.
            return new FragmentConfirmPhoneBinding((ScrollView) rootView, bchosenType, bconfirmPhone,
                beditPhoneConfirm, bgetAgain, bsendCode, containerConfirm, containerConfirmCode,
                containerConfirmType, containerPhoneConfirm, cvChooseType, cvInputCode, gchooseType,
                gchosenType, ginputNumber, gyourPhone, ivPencilChoose, ivPencilConfirm, tvChosenType,
                tvCodeMessage, tvConfirmPhone, tvGetAgain, tvSendCode, tvStepChoose, tvStepCode,
                tvStepNumber, tvTitleChooseType, tvTitleCode, tvTitlePhoneConfirm, tvYourPhone);
        }
        // Reached only by break; getResourceName turns the numeric id into its readable resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown as NullPointerException, so callers of bind or inflate get either a
        // complete binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

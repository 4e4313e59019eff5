/*
 * Collects a name, email and message, checks that all three are filled, then emails them together
 * with the rating, the user's login and device details. The click handler builds the subject and
 * body on the UI thread and hands them to sendMail. sendMail sends over SMTP on a new background
 * thread and reports the outcome with a toast posted back to the main thread.
 */
package zaldelin.com.zaldelin.ui.fragments.feedback;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.Utils;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class FeedbackRateMessageForm extends BaseDialogFragment {


    private EditText name;
    private EditText email;
    private EditText message;
    private View send;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_feedback_rate_message_form, container, false);
        name = (EditText) view.findViewById(R.id.name);
        email = (EditText) view.findViewById(R.id.email);
        message = (EditText) view.findViewById(R.id.message);
        send = view.findViewById(R.id.send);

        // For a signed-in user the fields start with the stored name and email; they stay editable
        // and are checked like any other input.
        if (DataManager.getInstance().isAuthorizedUser()) {

            name.setText(DataManager.getInstance().getUserFullname());
            email.setText(DataManager.getInstance().getUserEmail());
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        send.setOnClickListener(view -> {

            // The non-short-circuit &= runs all three checks even after one fails, so every field
            // is checked in the same click; res stays true only if each check passed.
            boolean res = true;
            res &= Utils.checkText(name, "Обязательное поле");
            res &= Utils.checkText(email, "Обязательное поле");
            res &= Utils.checkText(message, "Обязательное поле");

            if (res) {

                String fullname = Utils.getText(name);
                String emailText = Utils.getText(email);
                String messageText = Utils.getText(message);

                String text = "";

                text += "Имя пользователя: " + fullname + "\n";
                text += "Емайл: "            + emailText + "\n";
                // Users who are not signed in get a fixed label instead of a login, so this line
                // is present in every message.
                text += "Логин пользователя: " + (DataManager.getInstance().isAuthorizedUser() ? DataManager.getInstance().getUserLogin() : "Не авторизирован") + "\n";
                // The rating comes from the argument FeedbackRateDialog sets for any nonzero
                // rating other than 5.
                text += "Оценка пользователя: " + getArgument("rating") + "\n";
                text += "Сообщение: " + messageText + "\n";
                text += "\n";
                text += "\n";
                // OS release and API level, then brand, model and device name, tell the receiver
                // which device the feedback came from.
                text += "Версия ОС: " + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")\n";
                text += "Телефон: "   + Build.BRAND            + " " + Build.MODEL + " (" +  Build.DEVICE + ")\n";

                String subject = "FEEDBACK: Android " + getString(R.string.build_app_name) +  " 1.7.3.467";

                // This returns at once. The dismiss below runs before the mail is sent; sendMail
                // tells the user whether delivery succeeded.
                sendMail(subject, text);

                dismiss();
            }
        });
    }

    private void sendMail(String subject, String msg) {
        // The toasts come after the dialog is gone, so they use the application context.
        final Context context = getContext().getApplicationContext();
        // A Handler on the main looper carries the toasts back to the UI thread, because the
        // sender thread has no looper of its own.
        final Handler handler = new Handler(Looper.getMainLooper());

        Thread sender = new Thread(){

            @Override
            public void run(){
                super.run();

                // Authentication and STARTTLS are enabled on port 587, so the plain connection is
                // switched to TLS when the server offers it.
                Properties props = new Properties();
                props.put("mail.smtp.auth", "true");
                props.put("mail.smtp.starttls.enable", "true");
                props.put("mail.smtp.host", "smtp.office365.com");
                props.put("mail.smtp.port", "587");

                // The Authenticator supplies the account's fixed login whenever the session has to
                // authenticate.
                Session session = Session.getInstance(props, new Authenticator() {

                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication("sender@mail.example", "SMTP_PASSWORD_PLACEHOLDER");
                    }
                });

                try {

                    Message message = new MimeMessage(session);
                    message.setFrom(new InternetAddress("sender@mail.example"));
                    message.setRecipients(Message.RecipientType.TO, InternetAddress.parse("recipient@mail.example"));
                    message.setSubject(subject);
                    message.setText(msg);
                    // Transport.send blocks this background thread until the server accepts the
                    // message or an exception is thrown; the success toast is posted only after it
                    // returns.
                    Transport.send(message);
                    handler.post(() -> Toast.makeText(context, "Сообщение отправленно", Toast.LENGTH_SHORT).show());

                } catch (Exception e) {

                    // Every failure ends here; it is logged and the user is told the message was
                    // not sent.
                    Logger.e(e);
                    handler.post(() -> Toast.makeText(context, "Сообщение не отправлено", Toast.LENGTH_SHORT).show());
                }
            }
        };

        sender.start();
    }
}

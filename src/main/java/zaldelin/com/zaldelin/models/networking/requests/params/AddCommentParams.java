/*
 * Carries login, password, comment text and a good value for adding a comment. Each outer getter
 * and setter forwards to one nested options object.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class AddCommentParams {

    /**
     * Created with the params object, so forwarding never meets a null holder.
     */
    private AddCommentOptions options = new AddCommentOptions();

    public String getLogin() {
        return options.getLogin();
    }

    public AddCommentParams setLogin(String login) {
        options.setLogin(login);
        return this;
    }

    public String getPassword() {
        return options.getPassword();
    }

    public AddCommentParams setPassword(String password) {
        options.setPassword(password);
        return this;
    }

    public String getText() {
        return options.getText();
    }

    public AddCommentParams setText(String text) {
        options.setText(text);
        return this;
    }

    public String getGood() {
        return options.getGood();
    }

    public AddCommentParams setGood(String good) {
        options.setGood(good);
        return this;
    }

    /**
     * Inner holder for the four comment fields. Its setters return the holder itself, but the
     * outer setters discard that and return the outer object.
     */
    private class AddCommentOptions {

        /**
         * Only the login has a default (""); password, text and good stay null until set, so their
         * getters may return null.
         */
        private String login = "";
        private String password;
        private String text;
        private String good;

        public String getLogin() {
            return login;
        }

        public AddCommentOptions setLogin(String login) {
            this.login = login;
            return this;
        }

        public String getPassword() {
            return password;
        }

        public AddCommentOptions setPassword(String password) {
            this.password = password;
            return this;
        }

        public String getText() {
            return text;
        }

        public AddCommentOptions setText(String text) {
            this.text = text;
            return this;
        }

        public String getGood() {
            return good;
        }

        public AddCommentOptions setGood(String good) {
            this.good = good;
            return this;
        }
    }
}

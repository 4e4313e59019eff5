/*
 * Holds credentials plus a nested drafts/ndays options object. Outer getters and setters forward
 * the two option values, and `toString` prints all of it.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class DraftParams {

    /**
     * Created eagerly, so `getDrafts` and `getNdays` return "" rather than null before any setter
     * runs.
     */
    private DraftParamsOptions params = new DraftParamsOptions();
    private String username = "";
    private String password;

    /**
     * Embeds the options' own `toString`, which already ends in a newline, so the result ends with
     * "]\n]\n".
     */
    @Override
    public String toString() {
        return "[username = " + username
                + ", password = " + password
                + ", params = " + params.toString()
                + "]\n";
    }

    public DraftParams() {

    }

    public String getLogin() {
        return username;
    }

    public DraftParams setLogin(String login) {
        username = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public DraftParams setPassword(String pass) {
        password = pass;
        return this;
    }

    public String getDrafts() {
        return params.getDrafts();
    }

    public DraftParams setDrafts(String drafts) {
        params.setDrafts(drafts);
        return this;
    }

    public String getNdays() {
        return params.getNdays();
    }

    public DraftParams setNdays(String ndays) {
        params.setNdays(ndays);
        return this;
    }

    /**
     * Inner holder that keeps `ndays` and `drafts`. Both default to "" so a request built without
     * them still carries empty strings.
     */
    private class DraftParamsOptions {

        private String ndays = "";
        private String drafts = "";

        @Override
        public String toString() {
            // The label here is "days", although the field is `ndays`.
            return "[days = " + ndays
                    + ", drafts= " + drafts
                    + "]\n";
        }

        public DraftParamsOptions() {

        }

        public String getDrafts() {
            return drafts;
        }

        public DraftParamsOptions setDrafts(String drafts) {
            this.drafts = drafts;
            return this;
        }

        public String getNdays() {
            return ndays;
        }

        public DraftParamsOptions setNdays(String ndays) {
            this.ndays = ndays;
            return this;
        }
    }
}

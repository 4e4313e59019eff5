/*
 * Holds the result of a promo code request: a success flag, the promo value, and on failure an
 * ErrorCode, error text and an errorWait number, all set through plain setters. It is
 * Serializable. ErrorCode links numeric server codes to localization keys and default texts, and
 * findByCode turns a received code into one of its constants.
 */
package zaldelin.com.zaldelin.models.pojo;

import java.io.Serializable;

public class PromoCodeResponse implements Serializable {
    private boolean success;
    private String promo;
    private ErrorCode errorCode;
    private String errorText;
    private int errorWait;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public int getErrorWait() {
        return errorWait;
    }

    public void setErrorWait(int errorWait) {
        this.errorWait = errorWait;
    }

    /**
     * Codes 20130 to 20141 are server error numbers. ComPromocodeLimit uses -1 and UNDEFINED uses
     * null, so neither of them collides with a server code in findByCode.
     */
    public enum ErrorCode {
        PrKeyNotDetermined(20130, "PROMO_CODE_PR_KEY_NOT_DETERMINED", "Промокод не существует в системе"),
        PrKeyRestrictedForEmp(20131, "PROMO_CODE_PR_KEY_RESTRICTED_FOR_EMP", "Промокод не может быть использован сотрудником Компании"),
        PrKeyAlreadyActivated(20132, "PROMO_CODE_PR_KEY_ALREADY_ACTIVATED", "Промокод уже активирован другим консультантом ранее"),
        PrKeyActivatedBySame(20133, "PROMO_CODE_PR_KEY_ACTIVATED_BY_SAME", "Промокод уже активирован Вами ранее"),
        PrKeyUsedInOrder(20134, "PROMO_CODE_PR_KEY_USED_IN_ORDER", "Промокод уже использован в заказе"),
        PrKeyExpired(20135, "PROMO_CODE_PR_KEY_EXPIRED", "У промокода истек срок действия"),
        PrKeyIncorrectPromo(20136, "PROMO_CODE_PR_KEY_INCORRECT_PROMO", "Промокод содержит некорректные настройки промо"),
        PrKeyWrongSponsor(20137, "PROMO_CODE_PR_KEY_WRONG_SPONSOR", "Промокод предоставлен консультантом не из Вашей структуры"),
        PrKeyNewbieOnly(20138, "PROMO_CODE_PR_KEY_NEWBIE_ONLY", "Промокод может быть использован только новичком"),
        PrKeyLimitExceeded(20139, "PROMO_CODE_PR_KEY_LIMIT_EXCEEDED", "Превышен лимит по количеству активированных промокодов"),
        PrKeyUnapproveForbidden(20140, "PROMO_CODE_PR_KEY_UNAPPROVE_FORBIDDEN", "Купленные в заказе промо-коды уже использованы"),
        PrKeyOrderHasUsed(20141, "PROMO_CODE_PR_KEY_ORDER_HAS_USED", "В заказе использованы промокоды"),

        /**
         * Its default text contains a %s placeholder, so it must go through String.format with a
         * value before it is shown.
         */
        ComPromocodeLimit(-1, "PROMO_CODE_COM_PROMOCODE_LIMIT", "Превышен лимит по количеству попыток активации промокода. Следующий запрос будет доступен через %s мин"),

        /**
         * UNDEFINED has a null code, so findByCode never matches it directly and returns it only
         * as the fallback.
         */
        UNDEFINED(null, "UNDEFINED_ERROR", "Неизвестная ошибка");


        private final Integer code;
        private String localization;
        private String defaultText;

        ErrorCode(Integer code, String localization, String defaultText) {
            this.code = code;
            this.localization = localization;
            this.defaultText = defaultText;
        }

        public Integer getCode() {
            return code;
        }

        public String getLocalization() {
            return localization;
        }

        public String getDefaultText() {
            return defaultText;
        }

        /**
         * Compares boxed Integers with equals and returns the first match in declaration order, so
         * 20135 gives PrKeyExpired, -1 gives ComPromocodeLimit and an unknown 99999 gives
         * UNDEFINED. A null argument returns null rather than UNDEFINED, so callers must handle
         * both.
         */
        public static ErrorCode findByCode(Integer code) {
            if (code == null) return null;

            for (ErrorCode e : ErrorCode.values()) {
                // equals is called on the argument, which is already known to be non-null, so
                // UNDEFINED's null code causes no NullPointerException.
                if (code.equals(e.getCode())) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }
}

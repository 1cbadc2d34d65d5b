/*
 * Holds a reply saying whether a captcha is needed and, if it is, carrying the captcha as a Base64
 * string.
 */
package com.galtaren.store.models.login;

import com.galtaren.store.models.BaseModel;

public class Base64Code extends BaseModel {

    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public static class DataModel {
        /**
         * "1" shows the captcha row.
         */
        private String isNeedVerificationCode;
        /**
         * Kept as Base64 text, not bytes, so a decoder must turn it into bytes before use; it is
         * null when the reply sends none.
         */
        private String captchaBase64;

        public String getIsNeedVerificationCode() {
            return isNeedVerificationCode;
        }

        public void setIsNeedVerificationCode(String isNeedVerificationCode) {
            this.isNeedVerificationCode = isNeedVerificationCode;
        }

        public String getCaptchaBase64() {
            return captchaBase64;
        }

        public void setCaptchaBase64(String captchaBase64) {
            this.captchaBase64 = captchaBase64;
        }
    }
}

/*
 * Carries the signed-in user after password login, wxLogin or wxRegister. It holds the profile
 * fields inherited from UserInfoDataBean plus account fields such as id, token and openid. DataDTO
 * inherits Serializable, so it can travel wherever a UserInfoDataBean is expected.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.UserInfoDataBean;

/**
 * Reply of /app/user/login, /app/user/wxLogin and /app/user/wxRegister.
 */
public class GetLoginDataResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The logged-in user; pointsUsable and identifyRoles come from UserInfoDataBean.
     */
    public static class DataDTO extends UserInfoDataBean {
        /**
         * id, token and the other fields below belong only to this subclass, so code that holds
         * the object as a UserInfoDataBean cannot read them.
         */
        private int id;
        private String username;
        /**
         * Null when the reply omits the key.
         */
        private String token;
        /**
         * An int code that is not interpreted here; 0 when absent.
         */
        private int sex;
        private String cellphone;
        private String openid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}

/*
 * A plain mutable holder for a user name and a phone string; the fields start as null and the
 * setters do no checks.
 */
package evrenex.tingshu4.mdoel;

public class SResultBean {
    private String userName;
    private String userPhone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}

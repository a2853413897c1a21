package evrenex.tingshu4.mdoel;

public class SResultBean {
    private String useertName;
    private String usessrPhone;

    public String getUserName() {
        return useertName;
    }

    public void setUserName(String userName) {
        useertName = userName;
    }

    public String getUserPhone() {
        return usessrPhone;
    }

    public void setUserPhone(String userPhone) {
        usessrPhone = userPhone;
    }
}

/*
 * Starts the customer-service chat SDK for one user. toKsfPage prefixes the user id and name and
 * configures the KfStartHelper singleton. It then calls initSdkChat with the access id and the
 * prefixed values, overwriting the fields on each call.
 */
package io.flutter.plugins.qimo;

import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;

public class KfsUtil {

    private  KfStartHelper helper;

    private String accessId = "YOUR_ACCESS_ID";

    /**用户名称*/
    private String userName = "";

    /**用户id*/
    private String userId = "";


    private void initKfHelper(){
        helper = KfStartHelper.getInstance();
        helper.setChatActivityLeftText("返回");
        RequestUrl.setRequestBasic(2);
        helper.setImageLoader(new GlideImageLoader());

    }


    /**
     * 初始化sdk
     */
    private void initSdk(KfStartHelper helper){
        helper.initSdkChat(accessId, userName, userId);
    }

    public void toKsfPage(String userId,String userName){
        this.userId = "tutu_" + userId;
        this.userName = "user_" + userName;
        initKfHelper();
        // initKfHelper must run first, because helper stays null until it assigns the singleton.
        initSdk(helper);
    }
}

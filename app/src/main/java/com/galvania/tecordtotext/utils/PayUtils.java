/*
 * Builds an order number and opens the matching web payment page in an AgentWeb view. payByWXOrALI
 * picks the endpoint by payType and gets the order number from getTrade, which reads the app's
 * CHANNEL meta-data and the stored userbean JSON. It then appends item fields as query parameters
 * and loads the address into the given layout.
 */
package com.galvania.tecordtotext.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.elmemex.base.BaseApplication;
import com.elmemex.base.baseclass.ForegroundObserver;
import com.elmemex.base.bean.UserBean;
import com.elmemex.base.util.GsonUtils;
import com.elmemex.base.util.LogUtils;
import com.elmemex.base.util.PackageUtils;
import com.elmemex.base.util.SPUtil;
import com.just.agentweb.AgentWeb;
import com.galvania.tecordtotext.bean.VipItemBean;

public class PayUtils {
    public static String getTrade(VipItemBean itemBean,String paytype){
        String channel=PackageUtils.getAppMetaData(BaseApplication.application,"CHANNEL");
        // Keeps the text after the first underscore, or the whole value if there is none since
        // indexOf gives -1. It then maps 360 to SLL and upper-cases the result, so x_abc becomes
        // ABC and the trade reads vipType_userId_ABC_paytype_n.
        channel=channel.substring(channel.indexOf("_")+1);
        if(channel.equals("360")){
            channel="SLL";
        }
        channel=channel.toUpperCase();
        LogUtils.INSTANCE.e("渠道号--------->"+channel);
        UserBean bean=GsonUtils.parseObject(SPUtil.getInstance().getString("userbean"), UserBean.class);
        return itemBean.getVipType()+"_"+bean.getData().getId()+"_"+channel+"_"+paytype+"_"+getRadom(1000);
    }

    public static int getRadom(int max){
        // Returns 0 to max-1; getRadom(1000) gives 0 to 999.
        return (int) (Math.random() * max);
    }

    //支付
    public static AgentWeb payByWXOrALI(Context context, LinearLayout linearLayout, VipItemBean itemBean, String payType){
        String trade="";
        String url="";
        // A payType other than WX or ALI leaves url and trade empty, so the loaded address is only
        // the query string.
        switch (payType){
            case "WX":
                trade=getTrade(itemBean,"WX");
                url=HttpUtils.BASE_URL+"pay/wxh5/dafa.php?";
                break;
            case "ALI":
                trade=getTrade(itemBean,"ALI");
                url=HttpUtils.BASE_URL+"pay/aliv2/wappay/pay.php?";
                break;
        }
        final String newUrl = url +
                "trade="+trade+
                "&subject="+itemBean.getSubject()+
                "&price="+itemBean.getNew_price()+
                "&body="+itemBean.getBody();
        LogUtils.INSTANCE.e("支付网址："+newUrl);
        ForegroundObserver.isShowAd = false;
        // The context must be an Activity for this cast to succeed. The web view fills the layout,
        // since -1 is MATCH_PARENT for both width and height.
        return AgentWeb.with((Activity) context)
                .setAgentWebParent(linearLayout,new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(newUrl);
    }
}

/*
 * Application subclass that starts crash reporting when the process starts, then configures and
 * starts the DevRing framework for networking, image loading, the event bus and the database.
 */
package com.belnofen.search;

import android.support.multidex.MultiDexApplication;

import com.ljy.devring.DevRing;
import com.ljy.devring.bus.BusConfig;
import com.ljy.devring.http.HttpConfig;
import com.ljy.devring.image.support.ImageConfig;
import com.belnofen.search.core.config.option.OptionConfig;
import com.belnofen.search.core.db.DaoModule;
import com.tencent.bugly.Bugly;

public class OneApplication extends MultiDexApplication {


    @Override
    public void onCreate() {
        super.onCreate();

        // The third argument turns on Bugly's debug mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        b.g.a.a_2.a(this);

        initConfig();
    }

    private void initConfig() {
        // Order matters here: DevRing.init comes before the configure calls, and DevRing.create
        // applies their settings at the end.
        DevRing.init(this);

        /*网络层配置*/
        HttpConfig httpConfig = DevRing.configureHttp();
        httpConfig.setBaseUrl("https://www.service.example/api/");     // 设置主页地址
        httpConfig.setConnectTimeout(15);
        httpConfig.setIsUseCache(true);
        httpConfig.setIsUseLog(true);
        httpConfig.setIsUseRetryWhenError(true);

        /*图片加载*/
        ImageConfig imageConfig = DevRing.configureImage();
        // The same gray logo is shown while an image loads and when loading fails.
        imageConfig.setLoadingResId(R.drawable.ic_logo_gray);
        imageConfig.setErrorResId(R.drawable.ic_logo_gray);
        imageConfig.setIsShowTransition(true);

        /*事件总线*/
        BusConfig busConfig = DevRing.configureBus();
        // Hands the bus the EventBusIndex table, and setIsUseIndex(true) makes the bus use it.
        busConfig.setIndex(new EventBusIndex());
        busConfig.setIsUseIndex(true);

        /*数据存储*/
        DevRing.configureDB(new DaoModule());   //参数中依赖注入的Module类

        DevRing.configureOther().a(new OptionConfig());

        /*参数配置完毕后进行初始化*/
        DevRing.create();

    }

}

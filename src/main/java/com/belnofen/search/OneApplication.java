package com.belnofen.search;

import android.support.multidex.MultiDexApplication;

import com.ljy.devring.image.support.g;
import com.belnofen.search.core.config.option.OptionConfig;
import com.belnofen.search.core.db.DaoModule;
import com.tencent.bugly.Bugly;

/**
 * MultiDexApplication lets classes outside the primary dex file load before onCreate runs.
 */
public class OneApplication extends MultiDexApplication {


    @Override
    public void onCreate() {
        super.onCreate();

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        b.g.a.a_2.a(this);

        // Configuration runs after Bugly.init, so crashes during setup can still be reported.
        initConfig();
    }

    private void initConfig() {
        b.f.a.a_2.a(this);

        /*网络层配置*/
        b.f.a.f.a_2 httpConfig = b.f.a.a_2.e();
        httpConfig.a("https://www.service.example/api/");     // 设置主页地址
        httpConfig.a(15);
        httpConfig.c(true);
        httpConfig.a(true);
        httpConfig.b(true);

        /*图片加载*/
        g imageConfig = b.f.a.a_2.f();
        imageConfig.b(R.drawable.ic_logo_gray);
        imageConfig.a(R.drawable.ic_logo_gray);
        imageConfig.a(true);

        /*事件总线*/
        b.f.a.b.a_2 busConfig = b.f.a.a_2.d();
        // EventBusIndex must list every class that subscribes, or getSubscriberInfo returns null
        // for it.
        busConfig.a(new EventBusIndex());
        busConfig.a(true);

        /*数据存储*/
        b.f.a.a_2.a(new DaoModule());   //参数中依赖注入的Module类

        b.f.a.a_2.g().a(new OptionConfig());

        /*参数配置完毕后进行初始化*/
        b.f.a.a_2.h();

    }

}

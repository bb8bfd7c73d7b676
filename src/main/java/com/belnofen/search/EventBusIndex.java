/*
 * Gives EventBus a ready-made table of subscriber methods keyed by subscriber class. The static
 * block fills the map once when the class loads, and after that getSubscriberInfo only reads it.
 * Four classes are listed, each with one main-thread method.
 */
package com.belnofen.search;

import com.belnofen.search.browser.fragment.ModelEditFragment;
import com.belnofen.search.browser.fragment.ModelsFragment;
import com.belnofen.search.browser.fragment.WebPageFragment;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.core.model.event.PreferenceEvent;
import com.belnofen.search.via.ui.activity.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX; // 订阅方法

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag makes EventBus also check superclasses. The method name and event type
        // must match a method the class declares, because they are resolved by name when the class
        // registers.
        putIndex(new SimpleSubscriberInfo(WebPageFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onPreferenceEvent", PreferenceEvent.class, ThreadMode.MAIN),
        })); // 调用 putIndex 生成
        putIndex(new SimpleSubscriberInfo(ModelsFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onModelType", ModelType.class, ThreadMode.MAIN, 0, true),
        }));
        putIndex(new SimpleSubscriberInfo(SettingsActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onItemClick", String.class, ThreadMode.MAIN),
        }));
        putIndex(new SimpleSubscriberInfo(ModelEditFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onModel", Model.class, ThreadMode.MAIN, 0, true),
        }));
    }

    private static void putIndex(SubscriberInfo info) { // 将所有的订阅方法加入 Map
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * 订阅者、订阅方法和注解生成信息（通过订阅方法的所在的类查找到所有属性订阅方法）
     **/
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class that the static block did not add.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass); // 根据订阅方法的所在类获取到订阅方法
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

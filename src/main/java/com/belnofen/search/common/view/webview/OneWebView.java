package com.belnofen.search.common.view.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import base.framework.app.AppPreferences;

import com.belnofen.search.R;

/**
 * WebView subclass that applies all of its settings in every constructor. The default agent string
 * is cached in userAgent so the stored agent modes can rebuild from it.
 */
public class OneWebView extends WebView {
  private String userAgent;


  /**
   * Simple constructor to use when creating a WebView from code.
   * @param context The Context the WebView is running in, through which it can
   *                access the current theme, resources, etc.
   */
  public OneWebView(Context context) {
    super(context);
    initSettings();
  }

  /**
   * Constructor that is called when inflating a WebView from XML. This is called
   * when a WebView is being constructed from an XML file, supplying attributes
   * that were specified in the XML file. This version uses a default style of
   * 0, so the only attribute values applied are those in the Context's Theme
   * and the given AttributeSet.
   *
   * <p>
   * The method onFinishInflate() will be called after all children have been
   * added.
   *
   * @param context The Context the WebView is running in, through which it can
   *                access the current theme, resources, etc.
   * @param attrs   The attributes of the XML tag that is inflating the view.
   * @see #OneWebView(Context, AttributeSet, int)
   */
  public OneWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initSettings();
  }

  /**
   * Constructor that is called when inflating a WebView from XML. This is called
   * when a WebView is being constructed from an XML file, supplying attributes
   * that were specified in the XML file. This version allows specifying a
   * different WebView style.
   *
   * @param context  The Context the WebView is running in, through which it can
   *                 access the current theme, resources, etc.
   * @param attrs    The attributes of the XML tag that is inflating the view.
   * @param defStyle The default style to apply to this view. If 0, no style
   *                 will be applied (beyond what is included in the theme). This may either be
   *                 an attribute resource, whose value will be retrieved from the current
   *                 theme, or an explicit style resource.
   * @see #OneWebView(Context, AttributeSet)
   */
  public OneWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initSettings();
  }

  /**
   * loadUserAgent must run before applyPreferences, because setUserAgent builds its string from
   * the userAgent field.
   */
  private void initSettings() {
    final WebSettings settings = getSettings();
    settings.setAllowFileAccess(true);
    loadUserAgent(settings);//UA 设置

    // 设置Webview支持的排版方式算法
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    // 关闭网络加载图片
    settings.setBlockNetworkImage(true);

    settings.setSupportMultipleWindows(false);
    settings.setDisplayZoomControls(false);
    settings.setLoadWithOverviewMode(true); // 缩放至屏幕大小

    settings.setGeolocationEnabled(true); // 设置允许JS私用定位

    settings.setDomStorageEnabled(true); // 支持HTML5的 LocalStorage
    settings.setUseWideViewPort(true);

    // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    // Runs the same public setters callers use after a preference changes, so the starting state
    // matches a later refresh.
    applyPreferences();
  }

  /**
   * The stored value is a string and is parsed as an int, so a non-numeric entry throws
   * NumberFormatException. The default is the first entry of the array.
   */
  public void setFontSize() {
    String textZoom = AppPreferences.getInstance().getStore()
        .getString(getResources().getString(R.string.c5), getResources().getStringArray(R.array.b)[0]);
    getSettings().setTextZoom(Integer.parseInt(textZoom));

  }

  /**
   * One flag controls both script execution and whether scripts may open windows without a user
   * gesture. Both are on when the preference is unset.
   */
  public void setJavaScript() {
    boolean javaScriptEnabled = AppPreferences.getInstance().getStore()
        .getBoolean(getResources().getString(R.string.e5), true);
    getSettings().setJavaScriptEnabled(javaScriptEnabled);
    getSettings().setJavaScriptCanOpenWindowsAutomatically(javaScriptEnabled);
  }

  /**
   * Database storage and app cache follow one preference, which is off when unset.
   */
  public void setTrace() {
    boolean traceEnable = AppPreferences.getInstance().getStore()
        .getBoolean(getResources().getString(R.string.e6), false);
    getSettings().setDatabaseEnabled(traceEnable);
    getSettings().setAppCacheEnabled(traceEnable);
  }

  /**
   * Mode 0 appends a fixed suffix to the default agent. A mode equal to the platform array's
   * length selects the custom string. Any other mode swaps in the stored platform.
   */
  public void setUserAgent(){
    int mode = AppPreferences.getInstance().getStore().getInt(getResources().getString(R.string.ag), 0);
    if(mode == 0){
      getSettings().setUserAgentString(userAgent + " SearchCraft QuarkSearch/2.0 ");
    } else if (mode == getResources().getStringArray(R.array.j).length) {
      // one past the last platform entry selects the stored custom agent string
      getSettings().setUserAgentString(
          AppPreferences.getInstance().getStore().getString(getResources().getString(R.string.ea), userAgent)
      );
    } else {
      // The platform text comes from its own preference, not from the mode index.
      String platform = AppPreferences.getInstance().getStore()
          .getString(getResources().getString(R.string.eb), getResources().getStringArray(R.array.j)[0]);
      getSettings().setUserAgentString(replaceUserAgentPlatform(platform));
    }
  }

  public void setZoomPage() {
    boolean zoomPageEnable = AppPreferences.getInstance().getStore()
        .getBoolean(getResources().getString(R.string.e7), true);
    getSettings().setSupportZoom(zoomPageEnable);
    getSettings().setBuiltInZoomControls(zoomPageEnable);
  }

  private void applyPreferences(){
    setTrace();
    setFontSize();
    setJavaScript();
    setUserAgent();
    setZoomPage();
  }

  /**
   * Replaces the text between the first "(" and the first ")" of the default user agent.
   */
  public String replaceUserAgentPlatform(String platform) {
    // Example: "Mozilla/5.0 (Linux; Android 9) AppleWebKit" with "X11; Linux x86_64" gives
    // "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit". Without a ")" the substring call throws.
    // replace changes every copy of the matched text.
    int startIndex = userAgent.indexOf("(");
    int endIndex = userAgent.indexOf(")");
    String needToReplace = userAgent.substring(startIndex + 1, endIndex);
    return userAgent.replace(needToReplace, platform);
  }

  private void loadUserAgent(WebSettings settings){
    String oneUserAgent = AppPreferences.getInstance().getStore().getString("userAgentNormal", null);
    // The first agent seen is stored and reused. Later rebuilds then start from the untouched
    // default, never from an agent this class already changed.
    if (TextUtils.isEmpty(oneUserAgent)) {
      userAgent = settings.getUserAgentString();
      AppPreferences.getInstance().getStore().putString("userAgentNormal", settings.getUserAgentString());
    } else {
      userAgent = oneUserAgent;
    }
  }

}

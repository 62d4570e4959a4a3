/*
 * Base activity for the app's pages. onCreate stores the screen width in myglobal, sets up the
 * global ImageLoader once per process, and builds one caching options object that subclasses pass
 * to showImageByLoader. Subclasses must call super.onCreate first, so that mContext, the width and
 * the options exist before they lay out views. They also register this as the click listener so
 * that btnBack finishes the page.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/***
 * 页面基类
 */
public class MyBaseActivity extends Activity implements View.OnClickListener {
    protected Context mContext;
    protected DisplayImageOptions optionsPortrait, optionsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        myglobal.SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
        // ImageLoader 只初始化一次
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        // Both fields refer to the same options object, which caches in memory and on disk, so
        // changing one changes the other.
        optionsPortrait = optionsBanner = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    // 默认：返回按钮关闭页面
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /***
     * nType：0 头像，裁剪填满控件；1 二维码等，整张显示
     */
    public void showImageByLoader(String url, ImageView imageView, DisplayImageOptions options, int nType) {
        // Set before loading so the image is scaled by the chosen type as soon as it arrives.
        imageView.setScaleType(nType == 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}

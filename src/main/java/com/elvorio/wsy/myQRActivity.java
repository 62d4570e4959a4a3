/*
 * Screen that shows the name, portrait and QR images of the user held in myglobal.user. onCreate
 * inflates the layout, then initView binds and sizes the views, and initData then loads images
 * through showImageByLoader. The order matters because initData uses fields that initView assigns.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {
    TextView tvName;
    RoundedImageView iv_photo;
    ImageView ivQR1, ivQR2;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);

        initView();
        initData();
    }
    
    void initView(){	
		((TextView)findViewById(R.id.tvTitle)).setText("我的二维码");
		findViewById(R.id.btnBack).setOnClickListener(this);

        this.iv_photo = (RoundedImageView)findViewById(R.id.iv_photo);
        this.tvName = (TextView)findViewById(R.id.tvName);
        this.ivQR1 = (ImageView)findViewById(R.id.ivQR1);
        this.ivQR2 = (ImageView)findViewById(R.id.ivQR2);

        // Each QR view becomes a square half as wide as the screen left after subtracting
        // MyUtil.convertDipToPixels(mContext, 40); with SCR_WIDTH 1080 and a result of 120, W is
        // 480.
        int W = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40))/2;
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)ivQR1.getLayoutParams();
        if (lp1 != null) {
            lp1.width = W;
            lp1.height = W;
            ivQR1.setLayoutParams(lp1);
        }
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)ivQR2.getLayoutParams();
        if (lp2 != null) {
            lp2.width = W;
            lp2.height = W;
            ivQR2.setLayoutParams(lp2);
        }

        //微信为空不显示微信二维码
        if(MyUtil.isValid(myglobal.user.getWeixin())){
            findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.llWeixin).setVisibility(View.GONE);
        }
    }

    void initData() {
        tvName.setText(myglobal.user.getUserName());
        showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 0, true,  (int) getResources().getDimension( R.dimen.potraitSize), (int) getResources().getDimension( R.dimen.potraitSize)), iv_photo, optionsPortrait, 0);
        if(MyUtil.isValid(myglobal.user.getWeixin())) {
            showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);
        }
        // The second QR image always loads, from getQrcodeUrl with kind 0 and the user's id.
        showImageByLoader(UtilsMe.getQrcodeUrl(0, myglobal.user.getUserIdx()), ivQR2, optionsBanner, 1);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.btnBack:
        	finish();
        	break;
        
        default:
            break;
        }
	}
}

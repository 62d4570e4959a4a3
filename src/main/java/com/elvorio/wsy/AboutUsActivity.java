/*
 * Shows the app's version name and a list of entries fetched from the server; tapping an entry
 * opens its web page. init wires up the views and the adapter, then sends one request tagged type
 * 1 and shows the waiting view. The handler later hides that view, parses the reply, appends
 * entries to arrItems and refreshes the adapter. arrItems is the one list shared by the handler,
 * the click listener and MyAdapter. Its indexes must stay in step with the rows the ListView
 * shows.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/***
 * 关于我们
 *
 */
public class AboutUsActivity extends UIBaseActivity {
    private ListView listView;
    private MyAdapter adapter;
    /**
     * Backing list for MyAdapter. Only the type 1 branch of the handler fills it, and the click
     * listener reads it by the tapped position.
     */
    private List<UsDetailItem> arrItems;
    private TextView versionCodeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    private void init() {
        // The waiting overlay is raised above its siblings so it covers them once shown. It stays
        // hidden until the request goes out.
        waitingBox = (RelativeLayout) findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);// 等待框初始设置隐藏

        arrItems = new ArrayList<>();

        findViewById(R.id.btnBack).setOnClickListener(this);
        ((TextView)findViewById(R.id.tvTitle)).setText(R.string.label_about_us);
        versionCodeTextView = (TextView)findViewById(R.id.version_code_aboutus_tv);
        // Concatenating with an empty string turns the result into text, so a null version name
        // would display as "null".
        versionCodeTextView.setText(Utils.getVersionName(this) + "");
        listView = (ListView) findViewById(R.id.detail_us_lv);

        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String linkPath = arrItems.get(position).toUrl;
                // 在此处进行URL是否在制定域名下判断，
                // 如果在，从WebviewTabPageActivity开启
                // 如果不在，直接从webviewActivity开启
                String shopUrl = "https://mall.shopapi.example/weixinpl/mshop/";
                // Splitting on "/" gives "https:", an empty string, the host, then the path parts.
                // Joining parts 0 and 2 around "//" rebuilds just the origin, e.g. "https:" + "//"
                // + "mall.shopapi.example".
                String linkStart = shopUrl.split("/")[0] + "//" +
                        shopUrl.split("/")[2];
                Intent it;
                // Links beginning with that origin open in the tab page with the home option off.
                // Anything else opens in the plain web view, including the same host over http,
                // since the prefix includes the scheme. Both paths hide all top-right controls.
                if(linkPath.startsWith(linkStart)){
                    it = new Intent(mContext,WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }else{
                    it = new Intent(mContext,webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }
                startActivity(it);
            }
        });

        CallUtils.getAboutUs aboutUsApi = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
        // The 1 passed here comes back as the message's "type" value, which is how the switch in
        // the handler picks case 1. Another request would need its own number and case.
        RetrofitUtils.Request(mContext, 1, aboutUsApi.getCall(ConfigInfo.platformId), handler);
        showWaitingView();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops the reply before touching views or toasts when no context is available.
            if (mContext == null) {
                return;
            }

            // Hidden before any branching, so the waiting view goes away on success and on every
            // error.
            hideWaitingView();
            int type = msg.getData().getInt("type");
            int state = msg.getData().getInt("state");
            String response = msg.getData().getString("content");

            JSONObject jsContentObj = null;

            // Any state other than a server error is treated as a body to parse. If the JSONObject
            // constructor throws, state stays at the content error set just before it.
            if(state==NetConfiguration.NET_RESULT_ERROR_SERVER) {
                //请求失败，返回失败数据
                state = NetConfiguration.NET_RESULT_ERROR_SERVER;
            }else{
                state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                try {
                    jsContentObj = new JSONObject(response);
                    if (jsContentObj != null) {
                        state = NetConfiguration.NET_RESULT_OK;
                    }else{
                        state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                    }
                } catch (Exception e) {
                }
            }

            // A server error shows the network message and an unparseable body shows the content
            // message. Only a parsed object reaches the switch.
            if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
                Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            } else if (state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
            } else {
                switch (type) {
                    case 1:
                        try {
                            String result = jsContentObj.getString("result");
                            // Success requires a result equal to "1". Any other value shows the
                            // server's "msg" text instead.
                            if (result != null && result.equals(GlobalConst.RESULT_OK)) {
                                JSONArray jsArr = jsContentObj.getJSONArray("aboutUsList");
                                int sumItems = jsArr.length();
                                // Entries are appended in server order without clearing the list
                                // first. An empty array adds nothing but still triggers a refresh.
                                for (int i = 0; i < sumItems; i++) {
                                    JSONObject objItem = jsArr.getJSONObject(i);
                                    UsDetailItem item = new UsDetailItem();
                                    item.setPropertys(objItem);
                                    arrItems.add(item);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // result不为1时，msg内容为错误信息
                                String message = jsContentObj.getString("msg");
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Catches a missing key or a wrong type anywhere in the reply,
                            // including a missing "msg" on the failure path.
                            Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        break;
                }

            }
        }
    };

    @Override
    public void onClick(View v) {
        // init registers only the back button with this listener, so only that id is handled.
        switch (v.getId()){
            case R.id.btnBack:
                finish();
                break;
        }
    }

    private class MyAdapter extends BaseAdapter {
        LayoutInflater mInflater = (LayoutInflater) AboutUsActivity.this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public MyAdapter() {
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they identify rows only until the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final UsDetailItem item = getItem(position);
            ViewHolder holder = null;
            // A row is inflated and scaled only when no recycled view is offered. Recycled rows
            // already carry their holder in the tag and were sized when first created.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The empty-string prefix makes a null title display as "null" instead of throwing.
            holder.name.setText("" + item.title);

            return convertView;
        }


    }
    /**
     * Kept in each row's tag so getView can reuse the text view without another findViewById.
     */
    private class ViewHolder {
        TextView name;
    }
}

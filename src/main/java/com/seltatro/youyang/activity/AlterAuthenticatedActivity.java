/*
 * Shows and edits the signed-in user's real-name details (name, ID number, sex, nation, phone),
 * loading them from the server and posting changes back. On open, initView binds the views and
 * wires the clicks, then initData posts the stored session credentials to the fetch endpoint.
 * Tapping the right-hand title button validates the fields and, if they pass,
 * saveChangeAuthenticated posts them to the save endpoint. Both requests share one callback class,
 * whose flag decides whether the reply fills the form or only shows a result toast.
 */
package com.seltatro.youyang.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.seltatro.youyang.R;
import com.seltatro.youyang.config.Configs;
import com.seltatro.youyang.dao.UserDao;
import com.seltatro.youyang.dataclass.UserClass;
import com.seltatro.youyang.response.AuthenticatedResponseBean;
import com.seltatro.youyang.util.BaseTools;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AlterAuthenticatedActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvRight;
    private LinearLayout mLlBack;
    private ImageView mIvBack;
    private ImageView mTvMainSearch;
    private LinearLayout mLinerName;
    private TextView mEdittextName;
    private LinearLayout mLinearIdNumber;
    private TextView mEdittextIdnumber;
    private LinearLayout mLinerSex;
    private TextView mTvSex;
    private LinearLayout mLinerNation;
    private TextView mTvNation;
    private LinearLayout mLinerAuthentication;
    private TextView mTvPhonenumber;
    private TextView mTvClose;
    private TextView mTvTopTitle;
    /**
     * Set only in saveChangeAuthenticated: "1" when the sex text is 男 and "2" for any other text.
     */
    private String sexCode;
    private Activity activity;
    private LinearLayout mLltopbar;
    private LinearLayout mLldaynighmode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alterauthenticated);
        activity = this;
        initView();
        initData();
    }

    /**
     * Reads the local user row with id 1 for its sessionId and token, then posts them with
     * callBack(1), so a successful reply fills the form; without a network it only shows a toast.
     */
    private void initData() {

        if (!BaseTools.getInstance().isNetworkOK(activity)) {
            showToast(Configs.NOTE_NONETWORK_MSG);
        } else {
            UserDao userDao = new UserDao(activity);
            UserClass userinfo = userDao.queryForId(1);
            RequestParams params = new RequestParams("http://api.newsapp.example//user/gov/get.html");
            params.addBodyParameter("appId", Configs.appId);
            params.addBodyParameter("sessionId", userinfo.getSessionId());
            params.addBodyParameter("token", userinfo.getToken());
            x.http().post(params, new callBack(1));
        }
    }

    private void initView() {
        mLltopbar = findViewById(R.id.lltopbar);
        mLlBack = findViewById(R.id.ll_back);
        mIvBack = findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(this);
        mTvClose = findViewById(R.id.tv_close);
        mTvTopTitle = findViewById(R.id.tv_top_title);
        mTvTopTitle.setText("实名认证");
        mTvMainSearch = findViewById(R.id.tv_main_search);
        mTvRight = findViewById(R.id.tv_right);
        mTvRight.setTextColor(getResources().getColor(R.color.black));
        // This button is the submit action; its click goes to the tv_right branch of onClick.
        mTvRight.setText("修改");
        mTvRight.setOnClickListener(this);
        mLinerName = findViewById(R.id.liner_name);
        mEdittextName = findViewById(R.id.edittext_name);
        mLinearIdNumber = findViewById(R.id.liner_idnumber);
        mEdittextIdnumber = findViewById(R.id.edittext_idnumber);
        mLinerSex = findViewById(R.id.liner_sex);
        mTvSex = findViewById(R.id.tv_sex);
        mLinerNation = findViewById(R.id.liner_nation);
        mTvNation = findViewById(R.id.tv_nation);
        mTvNation.setOnClickListener(this);
        mLinerAuthentication = findViewById(R.id.liner_authentication);
        mTvPhonenumber = findViewById(R.id.tv_phonenumber);

        mLldaynighmode = findViewById(R.id.lldaynighmode);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                BaseTools.getInstance().closeKeyBoard(mEdittextName);
                BaseTools.getInstance().closeKeyBoard(mEdittextIdnumber);
                BaseTools.getInstance().closeKeyBoard(mEdittextIdnumber);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // Checks run in a fixed order and only the first failure is reported; for example,
            // with both name and ID empty, only the name prompt appears and nothing is sent.
            case R.id.tv_right:
                //修改用户信息
                String name = mEdittextName.getText().toString().trim();
                String phoneNumber = mTvPhonenumber.getText().toString().trim();
                String sex = mTvSex.getText().toString().trim();
                String nationName = mTvNation.getText().toString().trim();
                String idCard = mEdittextIdnumber.getText().toString().trim();
                if (name.equals("")) {
                    Toast.makeText(activity, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (idCard.equals("")) {
                    Toast.makeText(activity, "请输入身份证号", Toast.LENGTH_SHORT).show();
                } else if (sex.equals("请选择")) {
                    Toast.makeText(activity, "请选择性别", Toast.LENGTH_SHORT).show();
                } else if (phoneNumber.equals("")) {
                    Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!BaseTools.getInstance().isNotNumber(phoneNumber)) {
                    Toast.makeText(activity, "无效的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    saveChangeAuthenticated();
                }
                break;
        }
    }

    /**
     * Runs only after onClick's checks pass; it re-reads every field from the views rather than
     * reusing the values onClick computed.
     */
    private void saveChangeAuthenticated() {
        if (!BaseTools.getInstance().isNetworkOK(activity)) {
            showToast(Configs.NOTE_NONETWORK_MSG);
        } else {
            UserClass userinfo = new UserDao(activity).queryForId(1);
            // Example: the text 男 sends sex=1, and the text 女 sends sex=2.
            sexCode = mTvSex.getText().toString().trim().equals("男") ? "1" : "2";
            RequestParams params = new RequestParams("http://api.newsapp.example//user/gov/save.html");
            params.addBodyParameter("appId", Configs.appId);
            params.addBodyParameter("sessionId", userinfo.getSessionId());
            params.addBodyParameter("token", userinfo.getToken());
            params.addBodyParameter("name", mEdittextName.getText().toString().trim());
            params.addBodyParameter("idCard", mEdittextIdnumber.getText().toString().trim());
            params.addBodyParameter("sex", sexCode);
            params.addBodyParameter("nationName", mTvNation.getText().toString().trim());
            params.addBodyParameter("phone", mTvPhonenumber.getText().toString().trim());
            // Flag 2 makes onSuccess only report the outcome, leaving the form as the user typed
            // it.
            x.http().post(params, new callBack(2));
        }
    }

    /**
     * One instance is made per request; flag 1 marks the fetch reply and flag 2 the save reply,
     * and any other value parses the reply but does nothing with it.
     */
    private class callBack implements Callback.ProgressCallback<String> {

        int flag = -1;
        private AuthenticatedResponseBean authenticatedDataClass;


        public callBack(int flag) {
            this.flag = flag;
        }


        @Override
        public void onCancelled(Callback.CancelledException cex) {

        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Any network or HTTP failure gives the same generic error toast; onFinished then
            // closes the progress dialog.
            BaseTools.getInstance().showToast(activity, Configs.INTENT_ERROR);
        }

        @Override
        public void onFinished() {
            BaseTools.getInstance().closeProgressDialog();
        }

        @Override
        public void onSuccess(String result) {
            System.out.println("返回数据：" + result);
            try {
                Gson gson = new Gson();
                // The fetch and save replies are both parsed into AuthenticatedResponseBean, and
                // code 0 means success in both.
                authenticatedDataClass = gson.fromJson(result, AuthenticatedResponseBean.class);
                if (flag == 1) {
                    if (authenticatedDataClass != null && authenticatedDataClass.getCode() == 0) {
                        mEdittextName.setText(authenticatedDataClass.getData().getName().toString());
                        mEdittextIdnumber.setText(authenticatedDataClass.getData().getIdCard().toString());
                        // Reverses the mapping used when saving: a sex of 1 shows 男 and any other
                        // value shows 女.
                        mTvSex.setText(authenticatedDataClass.getData().getSex() == 1 ? "男" : "女");
                        mTvNation.setText(authenticatedDataClass.getData().getNationName().toString());
                        mTvPhonenumber.setText(authenticatedDataClass.getData().getPhone().toString());
                    } else {
                        // When the server returns a nonzero code, its message is shown and the
                        // form stays unchanged.
                        BaseTools.getInstance().showToast(activity, authenticatedDataClass.getMessage().toString());
                    }
                } else if (flag == 2) {
                    BaseTools.getInstance().showToast(activity, authenticatedDataClass.getCode() == 0 ? "修改成功" : authenticatedDataClass.getMessage());
                }
            } catch (Exception e) {
                // Every exception raised while parsing or filling the views, including a missing
                // field in the reply, ends here with the same parse-error toast.
                e.printStackTrace();
                BaseTools.getInstance().showToast(activity, "数据解析错误");
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onWaiting() {
            // This dialog is the one onFinished closes, so it shows from the moment the request
            // waits until the request ends.
            BaseTools.getInstance().openProgressDialog(AlterAuthenticatedActivity.this, null, "正在获取数据，请稍后...");
        }
    }
}

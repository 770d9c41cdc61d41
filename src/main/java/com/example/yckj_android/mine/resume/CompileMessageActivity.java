/*
 * Edits the user's basic profile. On init it loads the current values from the server into the
 * form, fetches an education list to build a picker, and prepares the sex and photo pickers.
 * Picker dialogs, the birth date wheel and the activities started for school, phone and mail write
 * into the views and into the fields birthday, schoolId, XLid and avatarUrl. A new avatar is
 * uploaded as soon as it is picked and only its resulting URL is kept; saving posts those fields
 * with the name, sex and major text and then closes the screen. Every request sends the stored
 * token as an accessToken header.
 */
package com.example.yckj_android.mine.resume;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.QNToken;
import com.example.yckj_android.bean.UserMessage;
import com.example.yckj_android.bean.XL;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.DateUtil;
import com.example.yckj_android.utils.DateUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.utils.UserHelper;
import com.example.yckj_android.view.IOSDialogFragment;
import com.example.yckj_android.view.time.AlertView;
import com.example.yckj_android.view.time.OnConfirmeListener;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.shehuan.niv.NiceImageView;

import io.reactivex.functions.Consumer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 编辑个人信息
 */
public class CompileMessageActivity extends BaseActivity implements OnConfirmeListener {
    private static final int REQUEST_CODE_CHOOSE = 23;
    //图片选择/拍照结果请求码
    private static final int REQUEST_CODE_PICTURE = 188;
    /**
     * Holds the media from the latest gallery or camera result. It is cleared before each refill,
     * so index 0 is always the newest pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Empty until an upload completes; saveMessage sends whatever it holds at that moment, so
     * saving before the upload finishes sends an empty url.
     */
    String avatarUrl = "";
    private UserHelper helper;
    /**
     * fragmentSex and fragmentPhoto are created in init(), while fragment stays null until the
     * education list response arrives.
     */
    IOSDialogFragment fragment, fragmentSex, fragmentPhoto;
    private PopupWindow pop;
    private String localImg;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.tele)
    TextView tele;
    @BindView(R.id.yx)
    TextView yx;
    @BindView(R.id.mail)
    TextView mail;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.birth)
    TextView birth;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.imageview)
    NiceImageView imageview;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.changeImage)
    RelativeLayout changeImage;
    @BindView(R.id.specialty)
    EditText specialty;
    @BindView(R.id.sex)
    TextView sex;
    private static final String DIALOG_TAG = "buttom_dialog";
    /**
     * Holds the raw concatenated year and month picker text, not the yyyy-MM text shown in birth.
     */
    private String birthday;//设置出生年月
    /**
     * Only the school result in onActivityResult sets this; loading the profile fills the school
     * text but not this id.
     */
    private String schoolId;

    @OnClick(R.id.title_left)
    public void login() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void save() {
        saveMessage();
    }

    /**
     * 保存修改的基本信息
     */
    private void saveMessage() {
        // The token is read from shared preferences on every call, and every request in this class
        // sends it the same way.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        //专业
        if (EmptyUtils.isEmpty(specialty.getText().toString())) {
            map.put("major", "");
        } else {
            map.put("major", specialty.getText().toString());
        }
        //姓名
        if (EmptyUtils.isEmpty(name.getText().toString())) {
            map.put("name", "");
        } else {
            map.put("name", name.getText().toString());
        }
        //性别
        if (EmptyUtils.isEmpty(sex.getText().toString())) {
            map.put("sex", "");
        } else {
            map.put("sex", sex.getText().toString() + "");
        }
        //出生日期
        if (EmptyUtils.isEmpty(birthday)) {
            map.put("birthday", "");
        } else {
            // dateToStamp converts the raw picker string; if it throws ParseException, no birthday
            // key is put at all.
            try {
                map.put("birthday",
                        DateUtil.dateToStamp(birthday));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //头像
        if (EmptyUtils.isEmpty(avatarUrl)) {
            map.put("url", "");
        } else {
            map.put("url", avatarUrl);
        }
        //学校
        if (EmptyUtils.isEmpty(schoolId)) {
            map.put("UniversityId", "");
        } else {
            map.put("UniversityId", schoolId);
        }
        //学历
        if (EmptyUtils.isEmpty(XLid)) {
            map.put("educationId", "");
        } else {
            map.put("educationId", XLid);
        }
        OkhttpUtils.okHttpPost("https://home.example/ssm-web/my/updateBasicinformation.json", map, headMap,
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Log.i("devlog", "保存失败");

                    }

                    @Override
                    public void onResponse(String response) {
                        // Result code 1 counts as success and any other code shows a toast; either
                        // way finish() closes the screen. On a network failure only a log line is
                        // written and the screen stays open.
                        UserMessage message = GsonUtils.GsonToBean(response, UserMessage.class);
                        if (message.getResultCode() == 1) {

                        } else {
                            ToastUtil.show("保存失败", 2000);
                        }
                        finish();
                    }
                });
    }

    /**
     * Loads the profile into the form; the overload that takes a path uploads an image instead.
     */
    private void initMessage() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        OkhttpUtils.okHttpPost("https://home.example/ssm-web/my/getBasicinformation.json", map, headMap,
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // A response that arrives after the activity is destroyed is dropped
                        // before any view is touched.
                        if (isDestroyed()) {
                            return;
                        }
                        Log.i("devlog", response);
                        if (EmptyUtils.isNotEmpty(response)) {
                            UserMessage message = GsonUtils.GsonToBean(response, UserMessage.class);
                            if (message.getResultCode() == 1) {
                                if (message.getData() != null) {
                                    //name
                                    if (EmptyUtils.isEmpty(message.getData().getUserName())) {
                                        name.setText("");
                                    } else {
                                        name.setText("" + message.getData().getUserName());
                                        // Selecting at the text length puts the cursor after the
                                        // loaded name.
                                        name.setSelection((message.getData().getUserName() + "").length());
                                    }
                                    //sex
                                    if ((message.getData().getUserSex() + "").equals("null")) {
                                        sex.setText("");
                                    } else {
                                        sex.setText(message.getData().getUserSex() + "");
                                    }
                                    //school
                                    if ((message.getData().getSchoolName() + "").equals("null")) {
                                        school.setText("");
                                    } else {
                                        school.setText(message.getData().getSchoolName() + "");
                                    }
                                    //major
                                    if ((message.getData().getUserMajor() + "").equals("null")) {
                                        specialty.setText("");
                                    } else {
                                        specialty.setText(message.getData().getUserMajor() + "");
                                    }
                                    //XL
                                    if ((message.getData().getUserEducation() + "").equals("null")) {
                                        grade.setText("");
                                    } else {
                                        grade.setText("" + message.getData().getEducationName());
                                    }
                                    //birth
                                    if ((message.getData().getUserBirthday() + "").equals("null")) {
                                        birth.setText("");
                                    } else {
                                        // The value is divided by 1000 before it is passed as a
                                        // string, e.g. 946684800000 becomes "946684800".
                                        birth.setText(DateUtil.timeBirdate("" + message.getData().getUserBirthday() / 1000));

                                    }
                                    //TEL
                                    telephone.setText(message.getData().getUserTel());
                                    //yx
                                    if ((message.getData().getUserEmail() + "").equals("null")) {
                                        yx.setText("");
                                    } else {
                                        yx.setText(message.getData().getUserEmail() + "");
                                    }
                                    // Loads the avatar cropped to a circle, with the error
                                    // drawable used both while loading and on failure.
                                    RequestBuilder<Drawable> builder = Glide.with(CompileMessageActivity.this).load(message.getData().getUserUrl());
                                    RequestOptions options = new RequestOptions();
                                    builder.apply(RequestOptions.bitmapTransform(new CircleCrop())
                                            .error(R.drawable.error)
                                            .placeholder(R.drawable.error))
                                            .into(imageview);

                                }
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.telephone)
    public void searchPhone() {
        // The result comes back in onActivityResult under REQUEST_CODE_CHOOSE_Phone, which writes
        // the returned phone into tele.
        startActivityForResult(new Intent(CompileMessageActivity.this, ChangePhoneActivity.class), REQUEST_CODE_CHOOSE_Phone);
    }

    private static final int REQUEST_CODE_CHOOSE_Phone = 28;
    private static final int REQUEST_CODE_CHOOSE_Mail = 29;

    @OnClick(R.id.mail)
    public void searchMail() {
        startActivityForResult(new Intent(CompileMessageActivity.this, ChangeMailActivity.class), REQUEST_CODE_CHOOSE_Mail);
    }

    @OnClick(R.id.school)
    public void searchSchool() {
        startActivityForResult(new Intent(CompileMessageActivity.this, SearchSchoolActivity.class), REQUEST_CODE_CHOOSE_SCHOOL);
    }

    @OnClick(R.id.grade)
    public void searchGrade() {
        //学历列表未加载完成时不弹出
        if (fragment != null && !fragment.isAdded())
            fragment.show(getFragmentManager(), DIALOG_TAG);
    }

    @OnClick(R.id.sex)
    public void searchSex() {
        // fragmentSex must already exist from init(). The isAdded check stops the same fragment
        // being shown twice when the row is tapped while the dialog is open.
        if (!fragmentSex.isAdded())
            fragmentSex.show(getFragmentManager(), DIALOG_TAG);
    }

    @OnClick(R.id.birth)
    public void searchBirth() {
        // The activity is passed as the listener, and the confirm button's listener is replaced
        // below so the chosen values are captured before result() runs.
        AlertView alertView = new AlertView("请选择日期", CompileMessageActivity.this, 1971, 2018, CompileMessageActivity.this);
        alertView.show();
        alertView.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertView.dismiss();
                // The year and month item strings are concatenated, and result() then parses them
                // with the pattern yyyy年MM月; for example, 1990年 followed by 05月 gives 1990年05月.
                birthday = alertView.yearView.getItems().get(alertView.yearView.getSelectedItem());
                birthday = birthday + alertView.monthView.getItems().get(alertView.monthView.getSelectedItem());
                // Hands the same string to the listener, which converts it for display in birth
                // while the raw form stays in birthday for saving.
                alertView.confirmeListener.result(birthday);
            }
        });
    }

    /**
     * The picker's position indexes these arrays directly, and the chosen text itself is what
     * saveMessage later sends as sex.
     */
    private String[] itemsex = new String[]{"女", "男",};
    private String[] itemphoto = new String[]{"从手机选择", "拍照",};
    private String XLid = "";

    @Override
    protected void init() {
        // Starts the profile request before the dialogs are built. Its callback only touches
        // views, so the order does not matter to them.
        initMessage();
        fragmentSex = IOSDialogFragment.newInstance(itemsex, new IOSDialogFragment.ButtomDialogListener() {

            @Override
            public void onClick(int position) {
                sex.setText(itemsex[position]);
            }
        });
        // Position 0 opens the gallery and position 1 opens the camera; both return under
        // REQUEST_CODE_PICTURE.
        fragmentPhoto = IOSDialogFragment.newInstance(itemphoto, new IOSDialogFragment.ButtomDialogListener() {

            @Override
            public void onClick(int position) {
                switch (position) {
                    // MULTIPLE mode with the minimum and maximum both set to 1 lets the user
                    // confirm exactly one image.
                    case 0:
                        //从手机选择
                        PictureSelector.create(CompileMessageActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(REQUEST_CODE_PICTURE);
                        break;
                    case 1:
                        //拍照
                        if (ContextCompat.checkSelfPermission(CompileMessageActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            startAlertDiaLog();
                        } else {
                            PictureSelector.create(CompileMessageActivity.this)
                                    .openCamera(PictureMimeType.ofImage())

                                    .forResult(REQUEST_CODE_PICTURE);
                        }
                        break;
                }
            }
        });
        // Until this response arrives, fragment stays null and searchGrade ignores taps.
        getXLMessage();
    }


    @OnClick(R.id.changeImage)
    public void changePhoto() {
        checkPermissions();
    }

    private static final int REQUEST_CODE_CHOOSE_SCHOOL = 27;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The school result sets both the shown name and schoolId, but only schoolId is sent on
        // save.
        if (requestCode == REQUEST_CODE_CHOOSE_SCHOOL && resultCode == RESULT_OK) {
            school.setText(data.getStringExtra("school"));
            schoolId = data.getStringExtra("schoolId");
        }
        if (requestCode == REQUEST_CODE_CHOOSE_Phone && resultCode == RESULT_OK) {
            UserHelper.getInstance();
            tele.setText(data.getStringExtra("phone"));
        }
        if (requestCode == REQUEST_CODE_CHOOSE_Mail && resultCode == RESULT_OK) {
            mail.setText(data.getStringExtra("mail"));
        }
        // This branch checks only that data is non-empty, not resultCode.
        if (requestCode == REQUEST_CODE_PICTURE && EmptyUtils.isNotEmpty(data)) {
            selectList.clear();
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            this.selectList.addAll(selectList);
            if (this.selectList.size() > 0) {
                // Decodes the picked file into a bitmap for an immediate preview, before any
                // upload has finished.
                Bitmap loacalBitmap = getLoacalBitmap(this.selectList.get(0).getPath()); //从本地取图片
                RequestBuilder<Drawable> builder = Glide.with(this).load(loacalBitmap);
                RequestOptions options = new RequestOptions();
                builder.apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.error)
                        .placeholder(R.drawable.error))
                        .into(imageview);

                // The upload starts at once; avatarUrl changes only when the upload reports
                // success.
                initMessage(this.selectList.get(0).getPath());
            }
        }

    }

    /**
     * Decodes the whole file at full size. Returns null when the file cannot be opened, and when
     * BitmapFactory cannot decode the stream.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_message);
        ButterKnife.bind(this);
        titleText.setText("基本信息");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");
        titleRight.setTextColor(getResources().getColor(R.color.text));
    }

    @Override
    public void result(String response) {
        String datetime = "";
        try {
            Date date = DateUtils.stringToDate(response, "yyyy年MM月");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            datetime = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, datetime is still empty, so the birth view is cleared.
        birth.setText(datetime);
    }

    /**
     * Opens the photo chooser only after the storage permission is granted; requestEach emits one
     * result per requested permission, and here only one is requested.
     */
    private void checkPermissions() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        // On denial, a toast is shown and the chooser stays closed.
                        if (permission.granted) {
                            if (!fragmentPhoto.isAdded())
                                fragmentPhoto.show(getFragmentManager(), DIALOG_TAG);
                        } else {
                            ToastUtil.show("无权限", 2000);
                        }
                    }
                });
    }

    /**
     * 上传图片：
     *
     * @param path
     */
    private void initMessage(final String path) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        map.put("type", "10");
        OkhttpUtils.okHttpGet("https://home.example/ssm-web/sys/getUploadCredential.json", map, headMap,
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        SYSDiaLogUtils.dismissProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (EmptyUtils.isNotEmpty(response)) {
                            final QNToken bean = GsonUtils.GsonToBean(response, QNToken.class);
                            if (bean.getResultCode() == 1) {
                                // Each upload gets a fresh random UUID as its key, so a new avatar
                                // never reuses an earlier name; the trailing null passes no extra
                                // upload options.
                                BaseApplication.getUploadManager().put(path, UUID.randomUUID().toString(), bean.getData().getToken(),
                                        new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                if (info.isOK()) {
                                                    // The stored address is the credential's URL prefix
                                                    // with the key appended directly, so the prefix must
                                                    // already end where the key should begin.
                                                    avatarUrl = bean.getData().getUrl() + key;
                                                } else {
                                                    ToastUtil.show("图片上传失败", 2000);
                                                }
                                            }
                                        }, null);

                            }
                        }
                    }
                });
    }

    /**
     * Parallel lists filled in one loop, so index i of items is an education label and index i of
     * itemId is its id.
     */
    private List<String> items = new ArrayList<>();
    private List<String> itemId = new ArrayList<>();

    private void getXLMessage() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        OkhttpUtils.okHttpGet("https://home.example/ssm-web/sys/getSysEducation.json", map, headMap,
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // Unlike initMessage, this callback does not check for an empty response
                        // or a destroyed activity.
                        XL xl = GsonUtils.GsonToBean(response, XL.class);
                        if (xl.getResultCode() == 1) {
                            //XL
                            items.clear();
                            itemId.clear();
                            for (int i = 0; i < xl.getData().size(); i++) {
                                items.add(xl.getData().get(i).getEducation());
                                // Appending "" stores the id as a string whatever type getId
                                // returns.
                                itemId.add(xl.getData().get(i).getId() + "");
                            }
                            // A new dialog is built on each successful response and replaces the
                            // previous one.
                            fragment = IOSDialogFragment.newInstance(items.toArray(new String[items.size()]), new IOSDialogFragment.ButtomDialogListener() {

                                @Override
                                public void onClick(int position) {
                                    // The clicked position indexes both arrays, which line up
                                    // because both lists were filled in the same loop.
                                    XLid =
                                            itemId.toArray(new String[itemId.size()])[position];
                                    grade.setText(items.toArray(new String[items.size()])[position]);
                                }
                            });

                        }
                    }
                });
    }

    /**
     * 提示开启相机权限，可跳转到应用设置页面
     */
    public void startAlertDiaLog() {
        //创建一个AlertDialog建造者
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("说明");
        builder.setMessage("需要相机权限");
        //添加一个积极的按钮
        builder.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // First tries the app details settings page with package extras; if starting it
                // throws, the catch retries with the package given as a package: Uri.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                    //跳转失败时改用 package 形式的 Uri 进入应用详情页面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }
        });
        //添加一个消极的按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        //show方法不仅创建了对话框对象，而且还展示了对话框
        builder.show();

    }
}

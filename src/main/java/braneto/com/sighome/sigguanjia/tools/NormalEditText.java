/*
 * Builds a compound input field from an inflated layout that holds a header icon, an EditText, a
 * trailing clear icon and an eye checkbox, configured from WholeEditText XML attributes. The
 * three-argument constructor reads the attributes and then calls initViews. initViews registers
 * NormalTextWatcher and NormalFocusListener, and in password mode NormalEyeToggleListener. Those
 * helpers read this view's package-private fields, such as inputMode, headerIcon, tailIcon and
 * typeface. The input mode string chooses the input type, whether the eye is visible and any
 * length cap. Callers read and write the text and register one NormalTextChangeListener through
 * the public methods.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;

public class NormalEditText extends LinearLayout {
    ImageView           headerIcon;
    public ImageView    tailIcon;
    public EditText     editText;
    private CheckBox    eyeCheckBox;
    /**
     * Both ids default to -1 when the attribute is absent; initViews hides the header for -1, and
     * NormalFocusListener only applies ids greater than zero.
     */
    int                 headerResId;
    int                 focusedHeaderResId;
    /**
     * Mode code from wetInputMode: "0" normal, "1" password, "2" number, "3" limited, matching the
     * constants below; NormalTextWatcher compares it with the literal "1".
     */
    String              inputMode;
    private String      hint;
    private int         hintColor;
    private int         textColor;
    private Context     context;
    private RelativeLayout rootLayout;
    private final String   modeNormal    = "0";
    private final String   modePassword  = "1";
    private final String   modeNumber    = "2";
    private final String   modeLimited   = "3";
    /** 昵称 手机号 密码 验证码  TextWatcher**/
    private TextWatcher    textWatcher   = new NormalTextWatcher(this);
    /**
     * Single optional callback; while it is null, NormalTextWatcher forwards nothing.
     */
    NormalTextChangeListener    textChangeListener;
    Typeface            typeface;

    public NormalEditText(Context context) {
        // Both shorter constructors delegate to the three-argument one, which stores context
        // before initViews needs it for the font asset.
        this(context, null, 0);
        this.context = context;
    }

    public NormalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public NormalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // super() runs first, then field initializers such as the NormalTextWatcher, then this
        // body. The watcher is therefore built while inputMode is still null, which is harmless
        // because it reads inputMode only on text changes, after initViews has registered it.
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without a parent, so the XML root's layout params are not applied; initViews
        // adds it with MATCH_PARENT params instead.
        rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_normal_edit, null);
        // All three field classes in this package read this same WholeEditText styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WholeEditText);
        headerResId = typedArray.getResourceId(R.styleable.WholeEditText_wetHeaderIcon, -1);
        focusedHeaderResId = typedArray.getResourceId(R.styleable.WholeEditText_wetFocusedIcon, -1);
        // getString returns null when the attribute is absent, and initViews calls equals on it,
        // so an absent attribute falls back to the normal mode.
        inputMode = typedArray.getString(R.styleable.WholeEditText_wetInputMode);
        if (inputMode == null) {
            inputMode = modeNormal;
        }
        hint = typedArray.getString(R.styleable.WholeEditText_wetHint);
        // The -1 default is opaque white as an ARGB int, so unset text and hint colours come out
        // white.
        hintColor = typedArray.getColor(R.styleable.WholeEditText_wetHintColor, -1);
        textColor = typedArray.getColor(R.styleable.WholeEditText_wetTextColor, -1);
        // Every attribute is read before recycle; after recycle the array must not be touched.
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        // Loaded once per instance; Typeface.createFromAsset throws if the font asset is absent.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/JIANTI.TTF");
        addView(rootLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The inflated layout must hold all four ids; a missing one leaves a null field, and the
        // calls below then throw NullPointerException.
        headerIcon = (ImageView) rootLayout.findViewById(R.id.img_header);
        tailIcon   = (ImageView) rootLayout.findViewById(R.id.img_tail);
        editText   = (EditText) rootLayout.findViewById(R.id.et_pass);
        eyeCheckBox = (CheckBox) rootLayout.findViewById(R.id.cb_show_pass);

        editText.setHint(hint);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        BaseActivity.addNoSpaceFilter(editText);

        // Only the -1 default hides the header, and GONE makes it take no space.
        if (headerResId < 0) {
            headerIcon.setVisibility(GONE);
        } else {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageResource(headerResId);
        }

        // Registered before the mode branch, so the watcher sees every later edit, including
        // setText calls.
        editText.addTextChangedListener(textWatcher);
        /**
         * 输入类型
         * 密码输入
         */
        if (inputMode.equals(modePassword)) {
            // Password mode shows the eye checkbox and starts with the clear icon hidden;
            // NormalTextWatcher skips mode "1", so the icon stays hidden.
            eyeCheckBox.setVisibility(VISIBLE);
            tailIcon.setVisibility(INVISIBLE);
            // The password variation needs the text class bits, which TYPE_CLASS_TEXT supplies.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            editText.setTypeface(typeface);
            eyeCheckBox.setOnCheckedChangeListener(new NormalEyeToggleListener(this));
            /** 电话号码 */
        } else if (inputMode.equals(modeNumber)) {
            eyeCheckBox.setVisibility(INVISIBLE);
            // Number mode uses the phone class for a dial-pad keyboard and puts no cap on the text
            // length.
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setTypeface(typeface);
            /** 正常输入 */
        } else if (inputMode.equals(modeNormal)) {
            eyeCheckBox.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTypeface(typeface);
            /** 验证码输入(最多6位) */
        } else if (inputMode.equals(modeLimited)) {
            eyeCheckBox.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setTypeface(typeface);
            // Limited mode is number mode plus a 6-character cap; the eye stays hidden and the
            // clear icon keeps working.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        // A mode string outside "0" to "3" matches no branch, leaving the inflated input type and
        // typeface; the focus listener is attached in every case.
        editText.setOnFocusChangeListener(new NormalFocusListener(this));
    }

    /**
     * 动态设置输入框内容
     * @param contentString 内容
     */
    public void setEditContent(String contentString) {
        // Unlike setText below, this does not move the cursor to the end.
        editText.setText(contentString);
    }

    /**
     * 文本框过滤器
     * @param inputFilters 过滤器
     */
    public void setFilters(InputFilter[] inputFilters) {
        // EditText.setFilters replaces the whole array, so filters set earlier on editText,
        // including the limited-mode cap, are dropped rather than combined.
        editText.setFilters(inputFilters);
    }

    /**
     * 获取输入内容
     * @return  String
     */
    public String getText() {
        return editText.getText().toString();
    }


    /**
     * 设置文本框输入内容
     * @param content 需要填入的内容
     */
    public void setText(String content) {
        editText.setText(content);
        // content must be non-null and fit any length filter. setText applies filters, so
        // "12345678" in limited mode is stored as "123456", and setSelection(8) then throws
        // IndexOutOfBoundsException.
        editText.setSelection(content.length());
    }


    /**
     * @param inputHint 内容提示
     */
    public void setTextHint(String inputHint) {
        editText.setHint(inputHint);
    }


    /**
     * edittext数据监听接口
     * @param callback NormalTextChangeListener callback
     */
    public void setTextChangedListener(NormalTextChangeListener callback) {
        // Replaces any earlier callback; passing null stops forwarding.
        this.textChangeListener = callback;
    }

    /**
     * 获取数据监听接口
     */
    public NormalTextChangeListener getTextChangedListener() {
        return textChangeListener;
    }

    /**
     * 动态设置眼睛按钮的可用状态
     * @param resId 状态ID
     */
    public void setEyeButton(int resId) {
        // In this class the checkbox is visible only in password mode, so the new drawable shows
        // only there.
        eyeCheckBox.setButtonDrawable(resId);
    }
}

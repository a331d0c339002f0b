/*
 * Builds a compound input field from view_show_edit, with a header icon, EditText, clear icon and
 * eye checkbox, configured from WholeEditText XML attributes. The constructor reads the attributes
 * and initViews wires PassTextWatcher and PassFocusListener to the EditText. In password mode it
 * adds PassEyeToggleListener, and in limited mode PassNumberEyeListener. These helpers read this
 * view's package-private fields. Unlike NormalEditText, normal mode caps input at 16 characters,
 * and limited mode shows the eye instead of the clear icon. Public methods set and read text and
 * hold one PassTextChangeListener.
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

public class PassEditText extends LinearLayout {
    ImageView           headerIcon;
    public ImageView    tailIcon;
    public EditText     editText;
    private CheckBox    eyeCheckBox;
    /**
     * Both ids default to -1 when absent; initViews hides the header for -1, and PassFocusListener
     * applies only ids greater than zero.
     */
    int                 headerResId;
    int                 focusedHeaderResId;
    /**
     * Mode code "0" to "3" as in the constants below; PassTextWatcher compares it with the
     * literals "1" and "3".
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
    /** 密码 号码  TextWatcher**/
    private TextWatcher    textWatcher   = new PassTextWatcher(this);
    /**
     * Single optional callback; while it is null, PassTextWatcher forwards nothing.
     */
    PassTextChangeListener textChangeListener;
    Typeface               typeface;

    /**
     * 生成文本框
     */
    public PassEditText(Context context) {
        // Delegates to the three-argument constructor, which sets context before initViews uses
        // it.
        this(context, null, 0);
        this.context = context;
    }

    /**
     * 加载属性、布局
     */
    public PassEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * 属性配置
     */
    public PassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Field initializers, including the PassTextWatcher built with this, run after super() and
        // before the rest of this body; the watcher reads inputMode only once text changes.
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without a parent, so initViews supplies the MATCH_PARENT params when adding it.
        rootLayout   = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_show_edit, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WholeEditText);
        headerResId  = typedArray.getResourceId(R.styleable.WholeEditText_wetHeaderIcon, -1);
        focusedHeaderResId = typedArray.getResourceId(R.styleable.WholeEditText_wetFocusedIcon, -1);
        // Null when the attribute is unset, which falls back to the normal mode.
        inputMode    = typedArray.getString(R.styleable.WholeEditText_wetInputMode);
        if (inputMode == null) {
            inputMode = modeNormal;
        }
        hint         = typedArray.getString(R.styleable.WholeEditText_wetHint);
        // A -1 default colour is opaque white as an ARGB int.
        hintColor    = typedArray.getColor(R.styleable.WholeEditText_wetHintColor, -1);
        textColor    = typedArray.getColor(R.styleable.WholeEditText_wetTextColor, -1);
        // All attributes are read before recycle; the array must not be used after it.
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        // Typeface.createFromAsset throws if the font asset is missing.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/JIANTI.TTF");
        addView(rootLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The layout must contain img_header, img_tail, et_name and cb_show_pass, or the calls
        // below throw NullPointerException.
        headerIcon  = (ImageView) rootLayout.findViewById(R.id.img_header);
        tailIcon    = (ImageView) rootLayout.findViewById(R.id.img_tail);
        editText    = (EditText) rootLayout.findViewById(R.id.et_name);
        eyeCheckBox = (CheckBox) rootLayout.findViewById(R.id.cb_show_pass);

        editText.setHint(hint);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        BaseActivity.addNoSpaceFilter(editText);

        // Only the -1 default hides the header, and GONE takes no space.
        if (headerResId < 0) {
            headerIcon.setVisibility(GONE);
        } else {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageResource(headerResId);
        }

        // Added before the mode branch, so later programmatic text changes also reach the watcher.
        editText.addTextChangedListener(textWatcher);
        /**
         * 输入类型
         * 密码
         * 验证码加密
         */
        if (inputMode.equals(modePassword)) {
            // Password mode hides the clear icon and shows the eye; PassTextWatcher leaves the
            // icon hidden for mode "1".
            eyeCheckBox.setVisibility(VISIBLE);
            tailIcon.setVisibility(INVISIBLE);
            // TYPE_CLASS_TEXT supplies the class bits that the password variation needs.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            editText.setTypeface(typeface);
            eyeCheckBox.setOnCheckedChangeListener(new PassEyeToggleListener(this));
        /** 电话号码 */
        } else if (inputMode.equals(modeNumber)) {
            // Phone class gives a dial-pad keyboard with no length cap.
            eyeCheckBox.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setTypeface(typeface);
        /** 正常输入 */
        } else if (inputMode.equals(modeNormal)) {
            eyeCheckBox.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTypeface(typeface);
            // Normal mode caps text at 16 characters; setFilters replaces, rather than extends,
            // editText's filter array.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            /** 纯数字输入 */
        } else if (inputMode.equals(modeLimited)) {
            // Limited mode shows the eye and keeps the clear icon hidden, since PassTextWatcher
            // also skips mode "3".
            eyeCheckBox.setVisibility(VISIBLE);
            tailIcon.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setTypeface(typeface);
            // Caps input at 6 characters, e.g. a seventh typed digit is rejected by the filter.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            // Installs PassNumberEyeListener, which switches to the text class on the first
            // toggle.
            eyeCheckBox.setOnCheckedChangeListener(new PassNumberEyeListener(this));
        }
        // An unknown mode string matches no branch and leaves the inflated input type; focus
        // handling is attached regardless.
        editText.setOnFocusChangeListener(new PassFocusListener(this));
    }

    /**
     * 动态设置输入框内容
     * @param contentString 内容
     */
    public void setEditContent(String contentString) {
        // Unlike setText below, leaves the cursor where it is instead of moving it to the end.
        editText.setText(contentString);
    }

    /**
     * 文本框过滤器
     * @param inputFilters 过滤器
     */
    public void setFilters(InputFilter[] inputFilters) {
        // EditText.setFilters replaces the whole array, dropping the 16- or 6-character cap set in
        // initViews.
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
        // content must be non-null and within any length cap: with the 16-character cap, a
        // 20-character string is stored as 16 characters and setSelection(20) throws
        // IndexOutOfBoundsException.
        editText.setSelection(content.length());
    }


    /**
     * edittext数据监听接口
     * @param callback PassTextChangeListener callback
     */
    public void setTextChangedListener(PassTextChangeListener callback) {
        // Replaces any earlier callback; null stops forwarding.
        this.textChangeListener = callback;
    }

    /**
     * 获取数据监听接口
     */
    public PassTextChangeListener getTextChangedListener() {
        return textChangeListener;
    }

    /**
     * 动态设置眼睛按钮的可用状态
     * @param resId 状态ID
     */
    public void setEyeButton(int resId) {
        // The eye is visible in password and limited modes, so the drawable only shows there.
        eyeCheckBox.setButtonDrawable(resId);
    }
}

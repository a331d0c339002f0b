/*
 * Screen for sending a one-time code to a phone number for the device held by the hosting
 * ShareTemporaryKeyActivity. It prefills a begin time rounded down to ten minutes, lets the user
 * change it in a time picker, and can fill the phone and name fields from a contact the user
 * picks. On send, the input is checked and an OnceCodeRequest is passed to OnceCodePresenter. The
 * presenter answers through onSuccess or onFailure, which close the loading indicator that
 * submitOnceKey opened.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.OnceCodeView;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.databinding.FrameOnceKeyBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OnceCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.activitysetting.ShareTemporaryKeyActivity;
import braneto.com.sighome.sigguanjia.presenter.OnceCodeCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.OnceCodePresenter;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * The fragment acts as its own click listener for the time row and the send button, and as the
 * view that the presenter reports back to.
 */
public class OnceKeyFragment extends Fragment implements View.OnClickListener, OnceCodeView {
    private View rootView;

    private TimePickerDialog timePicker;

    private OnceCodeCallback presenter;

    FrameOnceKeyBinding binding;

    String userName;


    private InputMethodManager inputMethodManager;
    /**
     * endTime is set to one hour after beginTime in initDefaults; the request only carries
     * beginTime.
     */
    private Date endTime;
    Date beginTime;

    /**
     * The same pattern is used both to write the begin-time label and to parse it back in
     * showBeginPicker and initDefaults, so the two have to stay identical.
     */
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd  HH:mm");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment's view is recreated the same view is
        // returned and initialisation is not repeated.
        if (rootView != null)
            return rootView;
        rootView = inflater.inflate(R.layout.frame_once_key, null);

        binding=(FrameOnceKeyBinding) android.databinding.DataBindingUtil.bind(rootView);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.layChooseBegin.setOnClickListener(this);

        binding.btnSend.setOnClickListener(this);


        initDefaults();

        binding.btnContacts.setOnClickListener(new ShareClickListener(this));

        // The presenter is created last, after the binding and listeners are in place.
        presenter = new OnceCodePresenter(this);
        return rootView;
    }

    /**
     * Shows the editable phone field, limits the code field to 6 characters and sets the begin
     * time from the current clock.
     */
    private void initDefaults() {
        binding.editPhone.setVisibility(View.VISIBLE);
        binding.tvPhone.setVisibility(View.GONE);
        binding.wetCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        String start = dateTimeFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis())));
        // round the minutes down to a multiple of ten
        String st = start.substring(0, start.length() - 1) + "0";

        // Replacing the last minute digit with 0 turns a time such as 09:47 into 09:40.
        binding.timeBegin.setText(st);
        try {
            // Parsing the rounded text back keeps beginTime equal to what the label shows, with
            // seconds dropped; if parsing fails, both dates keep their earlier values.
            beginTime = new Date(dateTimeFormat.parse(st).getTime());
            endTime = new Date(dateTimeFormat.parse(st).getTime() + 60 * 60 * 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.weekBegin.setText(getString(R.string.str_today));

    }

    private void showBeginPicker() {
        // The dialog is built once and reused; only its time and title are reset on each call.
        if (timePicker == null) {
            timePicker = new TimePickerDialog(getActivity(), TimePickerType.ALL);

            timePicker.setCyclic(true);
            timePicker.setTime(new Date());
            timePicker.setCancelable(true);
            timePicker.setOnTimeSelectListener(new TimeSelectListener(this));
        }

        try {
            // The picker opens on the time that is currently shown, and falls back to the current
            // time if the label cannot be parsed.
            timePicker.setTime(dateTimeFormat.parse(binding.timeBegin.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
            timePicker.setTime(new Date());
        }
        timePicker.setTitle(getResources().getString(R.string.str_starttime_title));

        timePicker.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_choose_begin:
                showBeginPicker();
                break;
            case R.id.btn_send:
                submitOnceKey();
                break;
        }
    }


    void submitOnceKey() {
        // Checks run in order: the phone field must be non-empty, must pass
        // ByteUtils.isPhoneNumber, and the name field must be non-empty. The first check that
        // fails shows its toast and nothing is sent.
        userName = binding.wetUser.getText().trim();
        if (TextUtils.isEmpty(userName)) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_user_name_empty));
        } else if (!ByteUtils.isPhoneNumber(userName)) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_user_name_valid));
        } else if(TextUtils.isEmpty(binding.wetName.getText().trim())) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_numcode_hint));
        }else{
            ((BaseActivity)getActivity() ).showLoading("",true);
            // The loading indicator shown just before this stays up until onSuccess or onFailure
            // dismisses it.
            buildRequest();
        }
    }

    private void buildRequest() {
        OnceCodeRequest request = new OnceCodeRequest();
        // The cast requires the fragment to be hosted by ShareTemporaryKeyActivity.
        request.setDeviceid(((ShareTemporaryKeyActivity) getActivity()).device.getDeviceid());
        request.setPhone(userName);
        if(TextUtils.isEmpty(binding.wetName.getText()))
            request.setName("陌生人");
        else
            request.setName(binding.wetName.getText());

        // The begin time is sent as whole seconds in decimal text: 1 500 000 000 000 ms becomes
        // "1500000000".
        request.setBegin_time("" + beginTime.getTime() / 1000);

        presenter.onResult(request);
    }

    final void requestContacts() {
        // From Android M on, both the read and the write contact permission have to be granted
        // before the picker opens; otherwise both are requested with request code 1. Older
        // versions open the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            if (ContextCompat.checkSelfPermission(this.getActivity(),
                    Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this.getActivity(),
                    Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

                openContactPicker();

            } else {
                ActivityCompat.requestPermissions(this.getActivity(),
                        new String[] { Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS },
                        1);
            }
        } else {
            openContactPicker();
        }

    }

    private void openContactPicker() {
        Intent intent;
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER };


        // The cursor from this phone-contact query is only checked for a first row and then
        // closed; the picker intent below is built without it.
        Cursor cursor = getActivity().getContentResolver().query(uri, projection,null, null, null);

        // no phone contacts: fall back to the SIM card contacts
        if (!cursor.moveToNext()) {
            Uri simUri = Uri.parse("content://icc/adn");
            cursor = getActivity().getContentResolver().query(simUri, null, null, null, null);

        }
        cursor.close();
        intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);

        // Request code 0; onActivityResult handles any RESULT_OK result whatever its request code.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Cursor cursor = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                ContentResolver cr = getActivity().getContentResolver();
                Uri uri = data.getData();
                cursor = cr.query(uri, null, null, null, null);
                // Only the first row of the picked contact is read; its display name and id are
                // then used to look up that contact's phone numbers.
                if (cursor.moveToNext()) {
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String name = cursor.getString(nameFieldColumnIndex);

                    int contactId_Idx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
                    String contactId = cursor.getString(contactId_Idx);

                    Cursor phonesCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

                    // Each number found overwrites the phone and name fields, so when a contact
                    // has several numbers the last one returned is kept.
                    while (phonesCursor.moveToNext()) {
                        int phoneColumnIndex = phonesCursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String phoneNumber = phonesCursor.getString(phoneColumnIndex);
                        // Spaces and dashes are removed and a leading +86 is dropped, so "+86
                        // 123-4567" becomes "1234567".
                        phoneNumber = phoneNumber.replace(" ", "");
                        phoneNumber = phoneNumber.replace("-", "");
                        if(phoneNumber.startsWith("+86")){
                            phoneNumber=phoneNumber.replace("+86","");
                        }

                        binding.wetUser.setText(phoneNumber);
                        binding.wetName.setText(name);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the contact is only logged, and the fields keep
                // whatever they held before.
                e.printStackTrace();
            } finally {
                // Only the outer cursor is closed here.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }


    @Override
    public void onSuccess(SimpleResult simpleResult) {
        ((BaseActivity) getActivity()).dismissLoading();
        // An errcode of "0" means success; any other code goes to RequestErrorHandler with the
        // server message, or a generic message when that is null.
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(),
                    simpleResult.getErrmsg()!=null?simpleResult.getErrmsg():getString(R.string.str_normal_error),true,getActivity());
        } else {
            DialogManager.getInstance().showInfoDialog(getActivity(),getString(R.string.str_once_code_success));
            // The dismiss listener is set after the dialog is shown.
            DialogManager.getInstance().setOnDismissListener(new DismissFinishListener(this));
        }
    }

    @Override
    public void onFailure(String msg) {
        ((BaseActivity) getActivity()).dismissLoading();
        ((BaseActivity) getActivity()).showToast( msg);
    }


}

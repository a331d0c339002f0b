/*
 * Keeps a cache, keyed by device serial number, of two integer type codes, and mirrors it to a
 * JSON file in the app's files directory. The cache is three parallel lists. The one shared
 * instance loads the file when it is created. setDevType either copies a device's cached types
 * into it or appends a new entry and rewrites the whole file, and getDevType looks entries up. The
 * file holds one object whose array lists objects with sn, ext_type and sub_type fields.
 */
package com.ixnezo.utils;

import android.content.Context;

import com.ixnezo.clib.DevInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevLocalInfoUtil {

    /**
     * The three lists are parallel: index i of each describes the same device, so every add or
     * clear touches all three together.
     */
    private ArrayList<Long> devSn = new ArrayList<>(10);
    private ArrayList<Integer> devExtType = new ArrayList<>(10);
    private ArrayList<Integer> devSubType = new ArrayList<>(10);

    private static final String DEVLOCAL_JSON_DATA_FILE_NAME = "local_json";
    private static final String DEVLOCAL_TYPE_JSON = "dev_local_type_info";
    private static final String DEVLOCAL_SN = "sn";
    private static final String DEVLOCAL_EXT_TYPE = "ext_type";
    private static final String DEVLOCAL_SUB_TYPE = "sub_type";

    private File jsonFile;
    private static DevLocalInfoUtil instance_;

    public static final class DevType {
        public int ext_type;
        public int sub_type;
    }

    private DevLocalInfoUtil(Context context) {
        jsonFile = new File(context.getFilesDir() + "/" + DEVLOCAL_JSON_DATA_FILE_NAME);
        getLocalDevJsonData();
    }


    /**
     * Creates the instance lazily on the first call; the context is used only then, and later
     * calls return the same object whatever context they pass.
     */
    public static DevLocalInfoUtil getInstance(Context context) {
        if (instance_ == null) {
            instance_ = new DevLocalInfoUtil(context);
        }

        return instance_;
    }

    /**
     * Rebuilds the file from the in-memory lists on every call, replacing its previous contents.
     * Returns false if the top-level put fails or the file cannot be opened. A failed put for one
     * entry is only logged, and that entry is still appended.
     */
    private boolean saveDevTypeToJSON() {
        JSONObject json = new JSONObject();

        JSONArray jsonArray = new JSONArray();

        int devSnCount = devSn.size();
        for (int i = 0; i < devSnCount; i++) {
            JSONObject localDevJson = new JSONObject();
            try {
                localDevJson.put(DEVLOCAL_SN, devSn.get(i));
                localDevJson.put(DEVLOCAL_EXT_TYPE, devExtType.get(i));
                localDevJson.put(DEVLOCAL_SUB_TYPE, devSubType.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(localDevJson);
        }
        try {
            json.put(DEVLOCAL_TYPE_JSON, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        PrintStream ps = null;
        try {
            // Opening a FileOutputStream on an existing file truncates it, so the old contents are
            // fully replaced.
            ps = new PrintStream(new FileOutputStream(jsonFile));
            ps.print(json.toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
        return true;
    }

    /**
     * Linear search for the first matching serial, returning a new DevType filled from that index;
     * returns null when the serial is unknown or the cache is empty.
     */
    public DevType getDevType(long sn) {
        int devCount = devSn.size();
        if (devCount > 0) {
            for (int i = 0; i < devCount; i++) {
                if (devSn.get(i) == sn) {
                    DevType dt = new DevType();
                    dt.sub_type = devSubType.get(i);
                    dt.ext_type = devExtType.get(i);
                    return dt;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when the file does not exist. Otherwise reads it whole and replaces the lists
     * with the parsed entries. Read errors are only logged, and parsing then runs on whatever text
     * was gathered.
     */
    public void getLocalDevJsonData() {
        if (jsonFile != null && jsonFile.exists()) {
            StringBuffer sb = new StringBuffer();
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(jsonFile);
                byte[] bytes = new byte[1024];
                int readCount;
                // read returns -1 at end of file, so the loop stops there.
                while ((readCount = inputStream.read(bytes)) > 0) {
                    sb.append(new String(bytes, 0, readCount, "UTF-8"));
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                JSONObject objectAllJson = new JSONObject(sb.toString());
                JSONArray localInfoJsonArray = objectAllJson.getJSONArray(DEVLOCAL_TYPE_JSON);
                int localCount = localInfoJsonArray.length();

                // The lists are cleared only after the top-level array has been found. A file that
                // fails to parse therefore leaves the current cache untouched, while a bad element
                // stops the load after the entries before it.
                devSn.clear();
                devExtType.clear();
                devSubType.clear();
                for (int i = 0; i < localCount; i++) {
                    JSONObject destObject = (JSONObject) localInfoJsonArray.get(i);
                    devSn.add(destObject.getLong(DEVLOCAL_SN));
                    devExtType.add(destObject.getInt(DEVLOCAL_EXT_TYPE));
                    devSubType.add(destObject.getInt(DEVLOCAL_SUB_TYPE));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Known device: copy the cached types into devInfo; new device with valid types: cache and save them.
    public void setDevType(DevInfo devInfo) {
        // A null devInfo is ignored.
        if (devInfo == null) {
            return;
        }
        boolean isAdd = false;
        int devCount = devSn.size();
        if (devCount > 0) {
            for (int i = 0; i < devCount; i++) {
                if (devSn.get(i) == devInfo.sn) {
                    devInfo.sub_type = devSubType.get(i);
                    devInfo.ext_type = devExtType.get(i);
                    isAdd = true;
                    break;
                }
            }
        }
        // An unknown serial is cached only when both types lie strictly between 0 and 0xff, i.e. 1
        // to 254. For example, sub_type 0 or 255 is neither cached nor saved. A known serial never
        // changes the cache; its stored types overwrite the ones in devInfo.
        if (isAdd == false && devInfo.sub_type > 0 && devInfo.sub_type < 0xff &&
                devInfo.ext_type > 0 && devInfo.ext_type < 0xff) {
            devSn.add(devInfo.sn);
            devExtType.add(devInfo.ext_type);
            devSubType.add(devInfo.sub_type);
            // The save result is ignored, so after a failed write the new entry exists only in
            // memory.
            saveDevTypeToJSON();
        }
    }


}

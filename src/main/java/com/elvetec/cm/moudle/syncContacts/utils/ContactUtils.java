/*
 * Reads every phone row from the Android contacts provider into MyContacts entries. A contact with
 * two numbers yields two entries under the same name.
 */
package com.elvetec.cm.moudle.syncContacts.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.elvetec.cm.api.entity.phone.MyContacts;

import java.util.ArrayList;

/**
 * 读取手机通讯录
 */
public class ContactUtils {

    /**
     * 读取所有联系人的姓名和电话（一个号码一条）
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // With no selection and no sort order, the query covers every phone row in provider order;
        // reading it needs the contacts permission.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        // A null cursor yields an empty list, so callers never receive null.
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is the name and 1 is the number.
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                // Rows without a number are skipped, while a missing name becomes an empty string;
                // "12 34-5" is stored as "12345".
                if (phone == null) {
                    continue;
                }
                // 去掉号码中的空格和横线
                phone = phone.replace(" ", "").replace("-", "");
                contacts.add(new MyContacts(name == null ? "" : name, phone));
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}

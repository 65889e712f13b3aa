/*
 * Shows contacts in a list, one row per item with name, phone and a selection checkbox; it starts
 * with an empty list that the base adapter fills later.
 */
package com.elvetec.cm.moudle.syncContacts.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.phone.MyContacts;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class ContactsListAdapter extends SuperAdapter<MyContacts> {

    public ContactsListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_phone_contacts_list);

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MyContacts item) {
        holder.setText(R.id.tv_name, item.getMemberName());
        holder.setText(R.id.tv_phone, item.getPhone());
        CheckBox checkBox = holder.getView(R.id.cb_select);
        // Set on every bind so a reused row never keeps another contact's checked state.
        checkBox.setChecked(item.isSelect);
    }

}

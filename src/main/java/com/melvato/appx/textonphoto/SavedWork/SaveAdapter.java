/*
 * Shows each file of the given array as one center-cropped image cell, decoding it through Glide
 * with the stored context. The array is kept as passed, not copied, so the item count and each
 * binding follow its length and entries.
 */
package com.melvato.appx.textonphoto.SavedWork;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvato.appx.textonphoto.R;

import java.io.File;

public class SaveAdapter extends RecyclerView.Adapter<SaveHolder> {
   File[] files;
   Context context;

    public SaveAdapter(File[] files, Context context) {
        this.files=files;
        this.context=context;
    }

    @Override
    public SaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.save_item,parent,false);
        return new SaveHolder(view);
    }

    @Override
    public void onBindViewHolder(SaveHolder holder, int position) {
        // The position indexes straight into the array, so it must stay below files.length, which
        // getItemCount reports to the RecyclerView.
        Glide.with(context).load(files[position]).asBitmap().centerCrop().into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}

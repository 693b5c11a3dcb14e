/*
 * Lists the font choices, previewing each item in its own typeface loaded from an asset path; taps
 * are handled by TextFontHolder.
 */
package com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextFontsWorking;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.appx.textonphoto.R;

public class TextFontAdap extends RecyclerView.Adapter<TextFontHolder> {

    String[] items;
    Context context;

    public TextFontAdap(String[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public TextFontHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_item_layout,viewGroup,false);
        return new TextFontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextFontHolder holder, int i) {
        // A new Typeface is created from assets on every bind, and the holder looks up Data.fonts
        // by position, so items should list the same paths in the same order.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),items[i]);
        holder.textView.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}

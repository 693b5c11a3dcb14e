/*
 * Fills the colour, gradient or mask picker list from one int array, choosing per item whether to
 * show a colour swatch or an image by the shared mode string in TxtObjects. The holder handles
 * taps and reads the same mode, so the array given here must match that mode and the order of the
 * array the holder indexes.
 */
package com.melvato.appx.textonphoto.TxtWorking.LatestTextWorking.TextColorGradiantMaskWorking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.TxtWorking.TxtObjects;

public class TextColorGradinatMaskAdapter extends RecyclerView.Adapter<TextColorGradiantMaskHolder> {

    /**
     * Colour values in colour mode, drawable resource ids in gradient or mask mode.
     */
    int items[];
    Context context;

    public TextColorGradinatMaskAdapter(int[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public TextColorGradiantMaskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.text_color_gradiant_mask_item_layout, viewGroup, false);
        return new TextColorGradiantMaskHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextColorGradiantMaskHolder holder, int i) {

        // The mode is read at bind time, so the list has to be rebound after it changes. If no
        // mode matches, a recycled view keeps what it last showed.
        if (TxtObjects.isTextGradiantMaskColor.matches(TxtObjects.textColor)) {
            holder.gradiantMask.setVisibility(View.GONE);
            holder.color.setVisibility(View.VISIBLE);
            holder.color.setBackgroundColor(items[i]);
        } else if (TxtObjects.isTextGradiantMaskColor.matches(TxtObjects.textGradiant)) {
            holder.gradiantMask.setVisibility(View.VISIBLE);
            holder.color.setVisibility(View.GONE);
            Glide.with(context).load(items[i]).centerCrop().into(holder.gradiantMask);
        } else if (TxtObjects.isTextGradiantMaskColor.matches(TxtObjects.textmask)) {
            holder.gradiantMask.setVisibility(View.VISIBLE);
            holder.color.setVisibility(View.GONE);
            Glide.with(context).load(items[i]).centerCrop().into(holder.gradiantMask);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}

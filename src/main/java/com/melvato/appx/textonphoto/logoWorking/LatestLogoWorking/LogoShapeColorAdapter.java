/*
 * Feeds the logo picker list from one int array whose meaning follows
 * LogoObjects.logoShapeORColor: in logo or shape mode each entry is a drawable resource loaded by
 * Glide into the row's thumbnail, in colour mode each entry is a colour painted as the swatch
 * background. The mode is read at bind time, so rows change look only once they are bound again;
 * taps go to LogoColorShapeHolder.
 */
package com.melvato.appx.textonphoto.logoWorking.LatestLogoWorking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.logoWorking.LogoObjects;

public class LogoShapeColorAdapter extends RecyclerView.Adapter<LogoColorShapeHolder> {
    int[] item;
    Context context;

    public LogoShapeColorAdapter(int[] item, Context context) {
        this.item = item;
        this.context = context;
    }
    @NonNull
    @Override
    public LogoColorShapeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing false for attachToRoot leaves adding the row to RecyclerView while still giving
        // it the parent's layout params.
        View view = layoutInflater.inflate(R.layout.logo_color_shape_item_layout, viewGroup, false);
        return new LogoColorShapeHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull LogoColorShapeHolder logoColorShapeHolder, int i) {
        // If the mode matches none of the three, a recycled row keeps whatever visibility and
        // content its last binding left.
        if(LogoObjects.logoShapeORColor.matches(LogoObjects.logoLogo) ||  LogoObjects.logoShapeORColor.matches(LogoObjects.logoShapes)){
            logoColorShapeHolder.logoColor.setVisibility(View.GONE);
            logoColorShapeHolder.logoShape.setVisibility(View.VISIBLE);
            Glide.with(context).load(item[i]).into(logoColorShapeHolder.logoShape);
        }
        else if(LogoObjects.logoShapeORColor.matches(LogoObjects.logoColor)){
            logoColorShapeHolder.logoColor.setVisibility(View.VISIBLE);
            logoColorShapeHolder.logoShape.setVisibility(View.GONE);
            logoColorShapeHolder.logoColor.setBackgroundColor(item[i]);
        }

    }

    @Override
    public int getItemCount() {
        return item.length;
    }
}

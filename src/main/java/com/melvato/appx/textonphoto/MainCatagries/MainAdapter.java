/*
 * Binds the category list to rows inflated from R.layout.main, one row per entry, in list order.
 * The list is kept by reference, so later changes to it show once the adapter is notified.
 */
package com.melvato.appx.textonphoto.MainCatagries;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.appx.textonphoto.R;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainHolder> {
    ArrayList<MainCons>cata;
    public MainAdapter(ArrayList<MainCons> cata) {
        this.cata=cata;
    }
    @NonNull
    @Override
    public MainHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main,viewGroup,false);
        return new MainHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainHolder mainHolder, int i) {
        // Position i reads entry i, so a row's position equals its index in the list that
        // MainHolder switches on.
        MainCons cons=cata.get(i);
        mainHolder.cataImgee.setBackgroundResource(cons.getCataImage());
        mainHolder.cataName.setText(cons.getCataText());
        mainHolder.aboutCata.setText(cons.getAboutCata());
        // Alpha is on a 0–255 scale, so 100 draws the card background at about 39% opacity.
        mainHolder.cardView.getBackground().setAlpha(100);
    }

    @Override
    public int getItemCount() {
        return cata.size();
    }
}

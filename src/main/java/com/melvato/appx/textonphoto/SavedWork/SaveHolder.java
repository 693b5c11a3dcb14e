package com.melvato.appx.textonphoto.SavedWork;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melvato.appx.textonphoto.R;

/**
 * One saved card in SaveWork's grid; a tap opens it in ShowSave.
 */
public class SaveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;

    public SaveHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.saveItemImage);
        // The whole card takes the tap, not only the image.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // ShowSave reads the file from SaveWork.files at this index.
        SaveWork.pos = getAdapterPosition();
        // ShowSave gets no extras, so SaveWork.pos must be set before it starts.
        view.getContext().startActivity(new Intent(view.getContext(), ShowSave.class));
    }
}

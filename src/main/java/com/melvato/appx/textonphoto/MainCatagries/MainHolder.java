/*
 * Holds the views of one category row and handles taps on its card. The action depends on the
 * row's adapter position: 0 Templates, 1 Create, 2 Saved Work, 3 Gallery. This order must match
 * the order in which MainActivity fills its list. Before launching, a tap writes shared state that
 * later screens read: it clears MainActivity.image_selected_Uri and sets Data.makeFor. The gallery
 * case also sets MainActivity's flags so that MainActivity's onActivityResult handles the pick.
 */
package com.melvato.appx.textonphoto.MainCatagries;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.SavedWork.SaveWork;
import com.melvato.appx.textonphoto.Templete.Templete;
import com.melvato.appx.textonphoto.Utility;

public class MainHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    CardView cardView;
    TextView cataName;
    ImageView cataImgee;
    TextView aboutCata;

    public MainHolder(@NonNull View itemView) {
        super(itemView);
        // These ids must exist in R.layout.main; a missing cardView would fail at
        // setOnClickListener below.
        cardView=itemView.findViewById(R.id.cardView);
        cataName=itemView.findViewById(R.id.cataName);
        cataImgee=itemView.findViewById(R.id.cataImage);
        aboutCata=itemView.findViewById(R.id.aboutCata);
        cardView.setOnClickListener(this);
        InsAd(itemView.getContext());
    }

    @Override
    public void onClick(View view) {
        if (view==cardView){
            // Only the photo flows (Camera, Gallery) bring a photo to the editor.
            MainActivity.image_selected_Uri = null;
            // getAdapterPosition gives NO_POSITION (-1) for a row being removed or rebound. That
            // matches no case, so the tap is ignored.
            switch (getAdapterPosition()){
                case 0:
                    view.getContext().startActivity(new Intent(view.getContext(), Templete.class));
                    // Set after startActivity is called, though before CreateCrad reads it, since
                    // the new activity starts after this handler returns.
                    Data.makeFor=Data.templete;
                    break;
                case 1:
                    // makeFor is set before startActivity here, unlike case 0.
                    Data.makeFor=Data.create;
                    view.getContext().startActivity(new Intent(view.getContext(), CreateCrad.class));
                    break;
                case 2:
                    // Same checks and order as MainActivity's save button: read storage first,
                    // then write.
                    Utility utility=new Utility();
                    boolean granted = utility.checkPermission(view.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (granted){
                        granted = utility.checkPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (granted) {
                            Intent intent = new Intent(view.getContext(), SaveWork.class);
                            view.getContext().startActivity(intent);
                        }
                    }
                    break;
                case 3:
                    // Write is checked before read, as with MainActivity's gallery button. Here
                    // makeFor is set to Data.gallery, not Data.create.
                    utility=new Utility();
                    granted = utility.checkPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (granted) {
                        granted = utility.checkPermission(view.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (granted) {
                            Data.makeFor=Data.gallery;
                            // The flags send the result into the gallery branch of
                            // MainActivity.onActivityResult.
                            MainActivity.galleryBoolean=true;
                            MainActivity.cameraBoolean=false;
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.putExtra("return-data", true);
                            // Launching the Intent
                            ((Activity) view.getContext()).startActivityForResult(intent, 1);
                        }
                    }
                    break;
            }
        }
    }

    public void InsAd(Context context) {
    }
}

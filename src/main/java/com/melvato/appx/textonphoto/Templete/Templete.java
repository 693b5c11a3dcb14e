/*
 * Fills templeteLayout with one full-width image, 400 px high with 20 px margins, for each
 * drawable in Data.cards, in array order.
 */
package com.melvato.appx.textonphoto.Templete;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.bcakWorking.BackObjects;

/**
 * Lists the template cards of Data.cards; a tap records the card in BackObjects.backTempleteOld
 * and opens CreateCrad, which shows it because MainHolder set Data.makeFor to templete.
 */
public class Templete extends AppCompatActivity {
    LinearLayout templeteLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.templete);
        templeteLayout = findViewById(R.id.templeteLayout);

        for (int i = 0; i < Data.cards.length; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400);
            params.setMargins(20, 20, 20, 20);
            imageView.setLayoutParams(params);
            imageView.setImageResource(Data.cards[i]);
            // The loop index is copied into a final local, because the listener cannot capture the
            // changing loop variable.
            final int pos = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The drawable id, not the index, is stored, and it is stored before the
                    // activity starts, so the value is already set when CreateCrad opens.
                    BackObjects.backTempleteOld = Data.cards[pos];
                    startActivity(new Intent(Templete.this, CreateCrad.class));
                }
            });
            templeteLayout.addView(imageView);
        }
    }
}

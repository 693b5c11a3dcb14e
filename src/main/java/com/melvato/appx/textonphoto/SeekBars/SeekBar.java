/*
 * Binds one DiscreteSeekBar to whichever of the back, text or logo tasks Data.taskSelected names.
 * First the matching helper sets the bar's range and value while no listener is attached, then a
 * listener passes each progress change to that task's helper. The task is read again on every
 * change, so after a switch to another task without calling this method again, changes go to the
 * new task's helper.
 */
package com.melvato.appx.textonphoto.SeekBars;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.TxtWorking.TxtSeekBar;
import com.melvato.appx.textonphoto.bcakWorking.BackSeekBarWorking;
import com.melvato.appx.textonphoto.logoWorking.LogoSeekBar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBar {
    public void seekBarWorking(DiscreteSeekBar seekBar) {
        // The back and text helpers are made once per call and captured by the listener, so any
        // state they hold lasts until this method runs again.
        final BackSeekBarWorking selectedBackOptionforSeekBar=new BackSeekBarWorking();
         final TxtSeekBar txtSeekBar=new TxtSeekBar();
        // The last option's listener must not act on the range set below.
        seekBar.setOnProgressChangeListener(null);
        // String.matches tests Data.back as a regular expression against the whole taskSelected
        // string, and taskSelected must not be null.
        if(Data.taskSelected.matches(Data.back)) {
            selectedBackOptionforSeekBar.setSeekBar(seekBar);
        }
        else if(Data.taskSelected.matches(Data.text)){
             txtSeekBar.values(seekBar);
        }
        else if(Data.taskSelected.matches(Data.logo)){
              LogoSeekBar logoSeekBar=new LogoSeekBar();
              logoSeekBar.setValue(seekBar);
        }

        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                if(Data.taskSelected.matches(Data.back)) {
                    selectedBackOptionforSeekBar.seekBarWork(value);
                }
                else if(Data.taskSelected.matches(Data.text)){
                     txtSeekBar.progrs(value);

                }
                else if(Data.taskSelected.matches(Data.logo)){
                    // Unlike the other two tasks, a new LogoSeekBar is made on every change and
                    // given the shared CreateCrad.context.
                    LogoSeekBar logoSeekBar=new LogoSeekBar();
                    logoSeekBar.setProgas(value, CreateCrad.context);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

    }
}

// Stand-in for AndroidAutoSize (me.jessyan.autosize), written from the app's calls: the interface
// an activity implements to give its own design size. Nothing applies it here.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}

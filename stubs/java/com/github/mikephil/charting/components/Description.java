// Stands in for MPAndroidChart's Description: only its enabled flag is used; the stand-in charts draw no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

// Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (not served): the description text of a chart (this stand-in draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

/*
 * Shows an overlay where the user picks or types a screen tag, sends it to the bridge's
 * requestScreenTag and reports the Boolean result as a toast. The overlayView field doubles as the
 * active flag: show refuses while it is set, and removeOverlay clears it only when the manager
 * confirms removal. The tag text field is the shared value that the spinner, the substitute list
 * and the confirm button read and write. The overlay is hidden while the request runs and shown
 * again from the main looper.
 */
package sydalio.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.sydalio.android.R;

public class ScreenshotOverlay extends MenuOverlay {

    public ScreenshotOverlay(OverlayManager overlayManager) {
        super(overlayManager);
    }

    @Override
    public void removeOverlay() {
        Logger2.log("Removing CaptureScreenshot Overlay");
        // If the manager reports failure the field stays set, so later show calls keep returning
        // false.
        if(manager.removeOverlay(overlayView))
            overlayView = null;
    }

    public boolean show() {

        // A non-null view means the overlay is already shown, so nothing is rebuilt.
        if(overlayView != null) {
            Logger2.log("Create Capture Screenshot Overlay is already active! Can't add!");
            return false;
        }
        overlayView = manager.createOverlay(R.layout.sydalio_overlay_capture_screenshot);
        if(overlayView == null) {
            Logger2.log("Issue Capture Screenshot Overlay couldn't be added.");
            return false;
        }
        EditText editText = (EditText) overlayView.findViewById(R.id.sydalio_screen_name_edit_text);
        editText.setText("");
        Spinner spinner = overlayView.findViewById(R.id.sydalio_spinner_screentag_select);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(overlayView.getContext(), R.layout.sydalio_spinner_item);
        // Each tag is cast to String, so a tag of another type throws ClassCastException here.
        for (Object screenTag : manager.getScreenTags())
            adapter.add((String) screenTag);
        adapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setVisibility(View.GONE);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The confirm button reads the tag from the text field, so the choice is copied
                // there.
                String selectedItem = parent.getItemAtPosition(pos).toString();
                editText.setText(selectedItem);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }


        });

        boolean clickAllowed = true; // used to check if the spinner is clickable.
        // On API 30 (VERSION_CODES.R) devices that DeviceInfo.isAffectedDevice flags, the
        // spinner's own popup is bypassed, and a ListView added to the overlay stands in for it.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.R && DeviceInfo.isAffectedDevice()) {
            clickAllowed = false;
        }

        if (!clickAllowed) {
            ListView listView = new ListView(overlayView.getContext());
            listView.setBackgroundColor(overlayView.getResources().getColor(R.color.sydalio_blue, overlayView.getContext().getTheme()));


            spinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    ListAdapter adapter = (ListAdapter) spinner.getAdapter();

                    // The same ListView is reused on every touch, so it is detached first; adding
                    // a view that already has a parent throws IllegalStateException.
                    overlayView.removeView(listView);

                    listView.setAdapter(adapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            overlayView.removeView(listView);
                            // Setting the selection keeps getSelectedItem in the confirm handler
                            // in step with the text shown.
                            spinner.setSelection(position);
                            String selectedItem = parent.getItemAtPosition(position).toString();
                            editText.setText(selectedItem);
                        }
                    });

                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );

                    // place list view just below the spinner
                    listView.setY(spinner.getY() + 8);

                    listView.setLayoutParams(layoutParams);
                    overlayView.addView(listView);

                    // Returning true consumes every touch, so the spinner never opens its own
                    // dropdown on these devices.
                    return true;
                }
            });
        }

        Button cancelButton =  overlayView.findViewById(R.id.sydalio_button_cancel_capture);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not remove this overlay itself; it leaves that to the manager's
                // refreshCaptureOverlay.
                manager.refreshCaptureOverlay();
            }
        });


        Button selectButton = overlayView.findViewById(R.id.sydalio_button_select_screen_name);
        // clickAllowed is reassigned above, so it is not effectively final and must be copied
        // before the anonymous listener can capture it.
        final boolean clickAllowed1 = clickAllowed;
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectButton.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
                // Where clicks are allowed, performClick opens the normal dropdown. Otherwise a
                // synthetic ACTION_UP at (0, 0) is sent to the spinner, and the touch listener
                // above turns it into the ListView.
                if(clickAllowed1){
                    spinner.performClick();
                }
                else {
                    spinner.dispatchTouchEvent(
                            MotionEvent.obtain(
                                    SystemClock.uptimeMillis(),
                                    SystemClock.uptimeMillis() + 100,
                                    MotionEvent.ACTION_UP,
                                    0f,
                                    0f,
                                    0
                            )
                    );
                }
            }
        });

        Button takeScreenshotButton = overlayView.findViewById(R.id.sydalio_button_confirm_capture);

        takeScreenshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String screenTag = null;
                Spinner spinner = (Spinner) overlayView.findViewById(R.id.sydalio_spinner_screentag_select);
                if (spinner.getSelectedItem() != null) {
                    screenTag = (String) spinner.getSelectedItem();
                }

                final String selectedScreen = editText.getText().toString();

                // Typed text wins. When the field is empty, the spinner selection is used and
                // written back into the field; with no selection either, the tag sent is null.
                if (!selectedScreen.equals("")) screenTag = selectedScreen;
                else editText.setText(screenTag);

                Boolean uploadAll = StringLocalizer.TRUE_VALUER;
                // Hides the overlay while the request runs; handleResult toggles it back, so the
                // two calls must stay paired.
                toggleVisibility();
                final String finalScreenTag = screenTag;
                manager.getBridge().requestScreenTag(screenTag, new ResponseCallback() {
                    @Override
                    public void onResult(Object res) {
                        handleResult((Boolean) res);
                    }

                    public void handleResult(Boolean success) {

                        String message = "Failed to upload screenshot!";
                        // The cast in onResult and the unboxing here mean a result that is null or
                        // not a Boolean throws before any toast.
                        if (success) {
                            message = "Successfully uploaded screenshot for tag: " + finalScreenTag + "!";
                        }
                        Logger2.log(message);
                        String finalMessage = message;


                        // Posting to the main looper runs the toast and the visibility change on
                        // the UI thread, whatever thread delivers the result; the 0 ms delay only
                        // queues it.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                manager.showToast(finalMessage);
                                toggleVisibility();
                            }
                        }, 0);
                    }
                });
            }
        });
        return true;
    }

    public void toggleVisibility() {

        // Any state other than VISIBLE, including GONE, becomes VISIBLE; overlayView must be
        // non-null when this is called.
        if (overlayView.getVisibility() == View.VISIBLE)
            overlayView.setVisibility(View.INVISIBLE);
        else
            overlayView.setVisibility(View.VISIBLE);
    }
}

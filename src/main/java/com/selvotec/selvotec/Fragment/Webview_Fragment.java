/*
 * Fills this fragment with a full-size web view that loads one fixed portal address, with cookies
 * and geolocation off and mixed content allowed. The view is built and configured once in bindid
 * during onCreateView. The fragment registers itself as the view's listener, so page-start and
 * page-finish events drive a shared wait dialog. Lifecycle and activity-result calls are passed on
 * to the view.
 */
package com.selvotec.selvotec.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotec.selvotec.R;

import dmax.dialog.SpotsDialog;

import im.delight.android.webview.AdvancedWebView;

import java.util.Random;

public class Webview_Fragment extends Fragment_Base_Fragment implements AdvancedWebView.Listener {

    View view;
    private AdvancedWebView mWebView;
    TextView txt_title_webview;
    ImageView img_back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied; the
        // fragment framework attaches the returned view.
        view = inflater.inflate(R.layout.webview_activity, null);
        bindid(view);
        return view;
    }

    private void bindid(View view) {
        mWebView = view.findViewById(R.id.webview);
        // Must come before loadUrl below: the listener is what shows and hides the wait dialog for
        // each page.
        mWebView.setListener(getActivity(), this);
        mWebView.setGeolocationEnabled(false);
        // Lets an HTTPS page load HTTP subresources instead of having them blocked.
        mWebView.setMixedContentAllowed(true);
        mWebView.clearHistory();
        mWebView.getSettings().setDisplayZoomControls(true);
        mWebView.setCookiesEnabled(false);
        mWebView.setThirdPartyCookiesEnabled(false);
        mWebView.setThirdPartyCookiesEnabled(false);
        mWebView.setCookiesEnabled(false);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Random cache-busting value between 20 and 80
        int ismobile = 1;
        Random rand = new Random();
        // nextInt(61) gives 0 to 60, so v runs from 20 to 80 inclusive; a draw of 35 makes v = 55,
        // and the URL ends in ismobile=1&v=55.
        int v = rand.nextInt((80 - 20) + 1) + 20;
        // Registered before loadUrl so the empty X-Requested-With value goes with the request
        // below.
        mWebView.addHttpHeader("X-Requested-With", "");
        mWebView.loadUrl("https://city.portal.example/?ismobile=" + ismobile+"&v="+v);

    }


    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        // The view is paused before the superclass call and resumed after it, so the view is only
        // active while the fragment is.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the view can handle requests it started itself.
        mWebView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

        // A new dialog replaces the field on every page start, and the finish callbacks dismiss
        // whichever one is current, so a dialog still showing from an unfinished load is closed
        // first.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
        dialog.show();
    }

    @Override
    public void onPageFinished(String url) {
        dialog.dismiss();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

}

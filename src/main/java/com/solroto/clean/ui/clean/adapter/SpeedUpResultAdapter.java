package com.solroto.clean.ui.clean.adapter;

/**
 * Speed-up result list: the same list as {@link ScanResultAdapter}, a header per kind (item type 1) and one row per app
 * (other types); taps go to clickListener, a row's arrow shows its details.
 */
public class SpeedUpResultAdapter extends ScanResultAdapter {
}

/*
 * Lets the screen hosting a photo react to its close button; MenuGambarDetailActivity finishes
 * itself.
 */
package com.brivetec.home.company_15;

/**
 * Receives the close button of PhotoFragment.
 */
public interface PhotoDelegate {
    void onClickClose();
}

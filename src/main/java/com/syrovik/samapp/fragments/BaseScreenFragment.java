/*
 * Package-private, empty abstract base that extends BaseFragment and adds no members.
 */
package com.syrovik.samapp.fragments;

import com.syrovik.samapp.base.BaseFragment;

abstract class BaseScreenFragment extends BaseFragment {

}

/*
 * Process-wide static state shared by activities: the screen width and the current user.
 */
package com.elvorio.wsy;

import com.elvorio.wsy.items.UserItem;

public class myglobal {
    // 屏幕宽度（像素），MyBaseActivity 在页面布局前设置
    public static int SCR_WIDTH = 0;
    // 当前登录用户
    public static UserItem user;
}

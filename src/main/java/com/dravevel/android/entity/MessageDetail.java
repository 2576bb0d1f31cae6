/*
 * Holds only the list of picture addresses.
 */
package com.dravevel.android.entity;

import java.util.List;

/**
 * 留言详情 A message's detail: the addresses of its pictures.
 */
public class MessageDetail {
    /**
     * credentials may be null when no pictures are present.
     */
    private List<String> credentials;

    public List<String> getCredentials() {
        return credentials;
    }
}

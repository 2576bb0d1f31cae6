/*
 * Holds one local's review as read-only fields that only reflection can fill, since the class has
 * no setters or constructor.
 */
package com.dravevel.android.entity.guide;

/**
 * 本地人说 A local's review: who wrote it, the stars and comment, and the resource it is about
 * (type, its id reId and name; target is a travel note's destination).
 */
public class LocalSaidBean {
    private String comment;
    /**
     * A float, so fractional ratings such as 3.5 are kept as they are; it reads 0 when the value
     * is absent.
     */
    private float star;
    private String type;
    private String target;
    private String reId;
    private String resourceName;
    /**
     * nickName and head describe the author, kept apart from the fields that describe the reviewed
     * resource.
     */
    private String nickName;
    private String head;

    public String getComment() {
        return comment;
    }

    public float getStar() {
        return star;
    }

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public String getReId() {
        return reId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead() {
        return head;
    }
}

/*
 * A serializable value holding a message's title, creation time, image URL, content and link as
 * final strings, with value-based equality. equals, hashCode and toString all cover the same five
 * fields, so instances with equal fields compare equal, hash alike and print alike. Each of the
 * three methods handles null fields.
 */
package app.message;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MessageDetail implements Serializable {
    public final String content;
    public final String createdAt;
    public final String imageUrl;
    public final String link;
    public final String title;

    public MessageDetail(final String title, final String createdAt, final String imageUrl, final String content, final String link) {
        this.title = title;
        this.createdAt = createdAt;
        this.imageUrl = imageUrl;
        this.content = content;
        this.link = link;
    }

    @Override
    public boolean equals(final Object o) {
        // The same instance returns true at once; otherwise the object must be a MessageDetail
        // whose five fields all match.
        if (this != o) {
            if (o instanceof MessageDetail) {
                final MessageDetail messageDetail = (MessageDetail) o;
                // Intrinsics.areEqual is null-safe: two nulls count as equal, and a null never
                // equals a non-null value.
                if (Intrinsics.areEqual((Object) this.title, (Object) messageDetail.title) && Intrinsics.areEqual((Object) this.createdAt, (Object) messageDetail.createdAt) && Intrinsics.areEqual((Object) this.imageUrl, (Object) messageDetail.imageUrl) && Intrinsics.areEqual((Object) this.content, (Object) messageDetail.content) && Intrinsics.areEqual((Object) this.link, (Object) messageDetail.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String title = this.title;
        // A null field contributes 0; the link's hash is written straight into this preset
        // variable.
        int hashCode = 0;
        int hashCode2;
        if (title != null) {
            hashCode2 = title.hashCode();
        } else {
            hashCode2 = 0;
        }
        final String createdAt = this.createdAt;
        int hashCode3;
        if (createdAt != null) {
            hashCode3 = createdAt.hashCode();
        } else {
            hashCode3 = 0;
        }
        final String imageUrl = this.imageUrl;
        int hashCode4;
        if (imageUrl != null) {
            hashCode4 = imageUrl.hashCode();
        } else {
            hashCode4 = 0;
        }
        final String content = this.content;
        int hashCode5;
        if (content != null) {
            hashCode5 = content.hashCode();
        } else {
            hashCode5 = 0;
        }
        final String link = this.link;
        if (link != null) {
            hashCode = link.hashCode();
        }
        // Folds the five hashes in field order with the multiplier 31, and int overflow simply
        // wraps. With every field null the result is 0.
        return ((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode);
    }

    @Override
    public String toString() {
        // The output has the form MessageDetail(title=…, createdAt=…, imageUrl=…, content=…,
        // link=…), and null fields print as null.
        final StringBuilder append = new StringBuilder().append("MessageDetail(title=").append(this.title).append(", createdAt=").append(this.createdAt).append(", imageUrl=").append(this.imageUrl).append(", content=").append(this.content).append(", link=");
        return append.append(this.link).append(")").toString();
    }
}

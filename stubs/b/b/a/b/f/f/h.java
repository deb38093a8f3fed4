// Stand-in for the games service's snapshot metadata change; the app changes nothing (all null).
package b.b.a.b.f.f;

public final class h {
    public final String description;
    public final Long playedTime;
    public final Long progress;
    public final Object coverImage;
    public final String coverImageType;

    public h(String description, Long playedTime, Long progress, Object coverImage, String coverImageType) {
        this.description = description;
        this.playedTime = playedTime;
        this.progress = progress;
        this.coverImage = coverImage;
        this.coverImageType = coverImageType;
    }
}

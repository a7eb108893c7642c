// Stand-in for the ad SDK's ad request (the code also names it AdRequest and AdRequestData): no
// network; a request carries no targeting, so every load answers it with the plain test ad.
package unnamed;

public class AdRequestSpec {

    public AdRequestSpec(Builder builder) {
    }

    public static class Builder {
        public AdRequestSpec build() {
            return new AdRequestSpec(this);
        }
    }
}

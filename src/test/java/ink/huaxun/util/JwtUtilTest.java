/*
 * Tests JwtUtil: an id survives a token round trip, expiry falls thirty minutes after issue, a
 * blank id yields null, and an empty or altered token yields a null id.
 */
package ink.huaxun.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class JwtUtilTest {

    @Test
    void tokenGivesBackItsId() {
        assertEquals("42", JwtUtil.getId(JwtUtil.createToken("42", "web")));
    }

    @Test
    void tokenExpiresThirtyMinutesAfterIssue() {
        DecodedJWT jwt = JWT.decode(JwtUtil.createToken("42"));
        // 30 * 60 * 1000 = 1,800,000 ms, compared with the gap between the decoded exp and iat
        // dates.
        assertEquals(30 * 60 * 1000L, jwt.getExpiresAt().getTime() - jwt.getIssuedAt().getTime());
    }

    @Test
    void blankIdGivesNoToken() {
        assertNull(JwtUtil.createToken(" "));
    }

    @Test
    void blankOrAlteredTokenGivesNoId() {
        String token = JwtUtil.createToken("42");
        // Swapping the last two characters for "BB" or "AA", whichever differs, changes only the
        // signature.
        String altered = token.substring(0, token.length() - 2) + (token.endsWith("AA") ? "BB" : "AA");
        assertNull(JwtUtil.getId(""));
        assertNull(JwtUtil.getId(altered));
    }
}

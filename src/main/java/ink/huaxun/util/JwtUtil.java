package ink.huaxun.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * @简介: jwt 加密算法逻辑
 * @字段: SECRET          token秘钥
 * @字段: CALENDAR_FIELD  过期时间的单位
 * @字段: CALENDAR_INTERVAL  过期时间
 * @字段: ISSUER          签发者
 */
public class JwtUtil {

    private static final String SECRET = "YOUR_JWT_SECRET";

    private static final int CALENDAR_FIELD = Calendar.MINUTE;

    private static final int CALENDAR_INTERVAL = 30;

    private static final String ISSUER = "admin";

    /**
     * @return 生成的 jwt token
     * @参数: id，签发对象
     * @参数: audience，接收方
     * @功能: 创建 jwt token
     */
    public static String createToken(String id, String ... audience){
        // A blank id returns null instead of a token, so callers must check the result for null.
        if (StringUtils.isBlank(id)) {
            return null;
        }

        Calendar calendar=Calendar.getInstance();
        Date issuedAt = calendar.getTime();
        // The expiry is the issue time plus 30 minutes. For example, a token issued at 10:00
        // expires at 10:30, and verification rejects it after that.
        calendar.add(CALENDAR_FIELD,CALENDAR_INTERVAL);
        Date expiresAt = calendar.getTime();
        return JWT.create()
                .withIssuer(ISSUER)
                .withAudience(audience)
                .withSubject(id)
                .withIssuedAt(issuedAt)
                .withExpiresAt(expiresAt)
                .sign(Algorithm.HMAC256(SECRET));
    }

    /**
     * @参数: token，封装类的token
     * @return JWT->验证成功  null->验证失败
     * @功能: 解密并验证是否正确
     */
    private static DecodedJWT getDecoded(String token) {
        if (StringUtils.isBlank(token)) {
            return null;
        }
        // The verifier checks the signature and expiry with the same key and algorithm that
        // createToken uses. Issuer and audience are not required to match.
        JWTVerifier jwtVerifier = JWT.require(Algorithm.HMAC256(SECRET)).build();
        try {
            return jwtVerifier.verify(token);
        } catch (JWTVerificationException e) {
            // Every verification failure, whether the token is expired, malformed or altered, ends
            // as null, so callers cannot tell the causes apart.
            return null;
        }
    }

    /**
     * @参数: token
     * @return null-验证失败，id验证成功
     * @功能: 根据jwt审核并获取当前的 id
     */
    public static String getId(String token) {
        DecodedJWT jwt = getDecoded(token);
        if (jwt == null) {
            return null;
        }
        // The subject holds the id that was passed to createToken.
        return jwt.getSubject();
    }
}

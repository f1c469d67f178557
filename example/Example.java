/*
 * Issues tokens for two ids and prints the id each gives back, then shows the result for a blank
 * id and for a token that pairs one token's header and claims with the other's signature. It then
 * renders a title and three items through the "items" template into a file and prints that file as
 * UTF-8.
 */
import ink.huaxun.util.JwtUtil;
import ink.huaxun.util.TemplateUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * @简介: 调用 JwtUtil 与 TemplateUtil 的示例
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String alice = JwtUtil.createToken("alice", "web");
        String bob = JwtUtil.createToken("bob", "app");
        System.out.println("id of alice's token: " + JwtUtil.getId(alice));
        System.out.println("id of bob's token: " + JwtUtil.getId(bob));
        System.out.println("token for a blank id: " + JwtUtil.createToken(""));
        // alice's header and claims under bob's signature
        String altered = alice.substring(0, alice.lastIndexOf('.')) + bob.substring(bob.lastIndexOf('.'));
        System.out.println("id of an altered token: " + JwtUtil.getId(altered));

        Map<String, Object> data = new HashMap<>();
        data.put("title", "Orders");
        data.put("items", Arrays.asList("apple", "bread", "milk"));
        // The path is relative, so the file lands under the working directory's target folder.
        Path page = Paths.get("target", "items.html");
        TemplateUtil.create(data, "items", page.toString());
        System.out.println("rendered " + page + ":");
        System.out.print(new String(Files.readAllBytes(page), "UTF-8"));
    }
}

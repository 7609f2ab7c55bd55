// Stand-in for the central directory (CNPJ -> company configs, under /diretorio) and for one
// company's ERP API (under /erp), for local runs and tests. JDK HttpServer + Gson on 127.0.0.1;
// data seeded from stubs/server/seed.json (or the system property "stub.seed") and kept in memory.
// The paths are those the app's services/cloud classes call (routed in handle()); errors are
// Spring-style bodies {status, error, message, errors:[{fieldName, message}]}.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();         // token -> usuario
    private final Map<Integer, JsonObject> settings = new HashMap<>();  // none until created

    private record Reply(int status, JsonElement body) { }

    /** An answer with the error body: {timestamp,status,error,message,path,errors[{fieldName,message}]}. */
    private static class Fail extends RuntimeException {
        final int status;
        final JsonArray errors = new JsonArray();
        Fail(int status, String message) { super(message); this.status = status; }
        Fail field(String fieldName, String message) {
            JsonObject e = new JsonObject();
            e.addProperty("fieldName", fieldName);
            e.addProperty("message", message);
            errors.add(e);
            return this;
        }
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"))),
                StandardCharsets.UTF_8);
        data = gson.fromJson(seed.replace("${self}", getBaseUrl())
                .replace("${port}", "" + server.getAddress().getPort()), JsonObject.class);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Directory: " + s.getBaseUrl() + "/diretorio   (ERP: " + s.getBaseUrl() + "/erp)");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Reply r;
        try {
            synchronized (this) {
                r = route(ex, path, query(ex.getRequestURI().getRawQuery()));
            }
        } catch (Fail f) {
            r = error(f.status, f.getMessage(), path, f.errors);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            r = error(400, "Requisição inválida: " + e.getMessage(), path, new JsonArray());
        } catch (RuntimeException e) {
            r = error(500, String.valueOf(e), path, new JsonArray());
        }
        byte[] out = gson.toJson(r.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(r.status(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(HttpExchange ex, String path, Map<String, String> q) {
        String m = ex.getRequestMethod();
        if (m.equals("GET") && path.startsWith("/diretorio/configs")) {
            return directory(path.substring("/diretorio".length()), q);
        }
        if (!path.startsWith("/erp/")) throw new Fail(404, "Recurso não encontrado");
        String p = path.substring("/erp/".length());
        if (m.equals("POST") && p.equals("login")) return login(body(ex));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        String usuario = token == null ? null : tokens.get(token);
        if (usuario == null) throw new Fail(401, "Token inválido ou ausente");
        String[] s = p.split("/");
        Integer id = s.length > 1 && s[1].matches("\\d+") ? Integer.valueOf(s[1]) : null;
        String key = m + " " + s[0] + (s.length > 1 ? "/" + (id != null ? "{id}" : s[1]) : "");
        switch (key) {
            case "POST auth/refresh_token": {
                JsonObject u = find("usuarios", "usuario", usuario);
                tokens.remove(token);
                if (u == null || bool(u, "bloqueado")) throw new Fail(401, "Usuário bloqueado ou inexistente");
                return ok(token(usuario));
            }
            case "GET auth/check":
                return ok(new JsonObject());
            case "GET usuarios/nome": {
                JsonObject u = find("usuarios", "usuario", q.get("usuario"));
                if (u == null) throw new Fail(404, "Usuário não encontrado");
                return ok(dto(u));
            }
            case "GET usuarios": {
                JsonArray out = new JsonArray();
                boolean todos = Boolean.parseBoolean(q.get("mostrarBloqueados"));
                for (JsonElement e : list("usuarios")) {
                    if (todos || !bool(e.getAsJsonObject(), "bloqueado")) out.add(dto(e.getAsJsonObject()));
                }
                return ok(out);
            }
            case "POST usuarios":
                return novoUsuario(body(ex));
            case "PUT usuarios/{id}":
                return alteraUsuario(find("usuarios", "id", id), body(ex));
            case "GET grupos": case "GET subgrupos": case "GET produtos": case "GET funcionarios":
            case "GET clientes": case "GET cidades": case "GET condicoes-pagamento": case "GET portadores":
            case "GET clientes-temp":
                return ok(list(s[0]));
            case "GET pedidos": {
                // The orders of one seller: codFun equal to the given codfun (absent = "").
                JsonArray out = new JsonArray();
                for (JsonElement e : list("pedidos")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    if (q.getOrDefault("codfun", "").equals(str(o, "codFun"))) {
                        o.remove("itens");
                        o.remove("financeiro");
                        out.add(o);
                    }
                }
                return ok(out);
            }
            case "GET pedidos/{id}":
                return ok(pedidoDTO(find("pedidos", "id", id)));
            case "POST pedidos": {
                JsonObject o = body(ex);
                o.addProperty("id", nextId("pedidos"));
                o.addProperty("situacao", 1);
                list("pedidos").add(o);
                return new Reply(201, o);
            }
            case "GET settings/{id}":
                if (!settings.containsKey(id)) throw new Fail(404, "Configurações não encontradas");
                return ok(settings.get(id));
            case "POST settings": case "PUT settings/{id}": {
                if (id != null && !settings.containsKey(id)) throw new Fail(404, "Configurações não encontradas");
                JsonObject o = body(ex);
                if (id == null) id = o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsInt() : 1;
                o.addProperty("id", id);
                settings.put(id, o);
                return ok(o);
            }
            case "POST clientes-temp":
                return novoClienteTemp(body(ex));
            case "GET relatorios/vendas":
                return ok(relatorio("vendas", "dataRef", q));
            case "GET relatorios/comissao":
                return ok(relatorio("comissao", "dataDoc", q));
            default:
                throw new Fail(404, "Recurso não encontrado");
        }
    }

    /** D1 configs?cnpj= (digits compared), D2 configs, D3 configs/razao?razaoSocial=. */
    private Reply directory(String p, Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("configs")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            // The vendor's release (licence) check: this stand-in never grants it.
            c.addProperty("liberadoPedido", false);
            if (p.equals("/configs/razao")) {
                if (str(c, "razaoSocial").equals(q.get("razaoSocial"))) return ok(c);
            } else if (!q.containsKey("cnpj") || digits(str(c, "cnpj")).equals(digits(q.get("cnpj")))) {
                out.add(c);
            }
        }
        if (p.equals("/configs")) return ok(out);
        throw new Fail(404, "Empresa não encontrada");
    }

    private Reply login(JsonObject b) {
        JsonObject u = find("usuarios", "usuario", str(b, "usuario"));
        if (u == null || !str(u, "senha").equals(str(b, "senha"))) throw new Fail(401, "Usuário ou senha inválidos");
        if (bool(u, "bloqueado")) throw new Fail(401, "Usuário bloqueado");
        return ok(token(str(u, "usuario")));
    }

    private JsonObject token(String usuario) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, usuario);
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        return o;
    }

    private Reply novoUsuario(JsonObject b) {
        String nome = str(b, "usuario");
        if (nome == null || nome.trim().isEmpty() || str(b, "senha") == null) {
            throw new Fail(422, "Erro de validação").field(nome == null || nome.trim().isEmpty() ? "usuario" : "senha",
                    "Preenchimento obrigatório");
        }
        if (find("usuarios", "usuario", nome) != null) {
            throw new Fail(422, "Erro de validação").field("usuario", "Nome de usuário já existe");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("usuarios"));
        u.addProperty("usuario", nome);
        u.addProperty("senha", str(b, "senha"));
        u.addProperty("admin", bool(b, "admin"));
        u.addProperty("bloqueado", bool(b, "bloqueado"));
        list("usuarios").add(u);
        JsonObject r = u.deepCopy();
        r.remove("senha");
        return new Reply(201, r);
    }

    private Reply alteraUsuario(JsonObject u, JsonObject b) {
        if (u == null) throw new Fail(404, "Usuário não encontrado");
        String nova = str(b, "novaSenha");
        if (nova != null && !nova.isEmpty()) {
            if (!bool(b, "redefinirSenha") && !str(u, "senha").equals(str(b, "senhaAntiga"))) {
                throw new Fail(422, "Erro de validação").field("senhaAntiga", "Senha antiga incorreta");
            }
            u.addProperty("senha", nova);
        }
        for (String k : new String[] {"foto", "admin", "bloqueado", "fun01"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k)); else u.remove(k);
        }
        return ok(dto(u));
    }

    private Reply novoClienteTemp(JsonObject b) {
        Fail f = new Fail(422, "Erro de validação");
        if (blank(str(b, "razaoSocial"))) f.field("razaoSocial", "Preenchimento obrigatório");
        if (blank(str(b, "cpfOuCnpj"))) {
            f.field("cpfOuCnpj", "Preenchimento obrigatório");
        } else {
            for (JsonElement e : list("clientes-temp")) {
                if (digits(str(e.getAsJsonObject(), "cpfOuCnpj")).equals(digits(str(b, "cpfOuCnpj")))) {
                    f.field("cpfOuCnpj", "CPF/CNPJ já cadastrado");
                }
            }
        }
        if (f.errors.size() > 0) throw f;
        b.addProperty("id", nextId("clientes-temp"));
        list("clientes-temp").add(b);
        return new Reply(201, b);
    }

    private static JsonObject pedidoDTO(JsonObject o) {
        if (o == null) throw new Fail(404, "Pedido não encontrado");
        JsonObject d = new JsonObject();
        for (String k : new String[] {"id", "dataPedido", "codCli", "cliente", "vlrTotal", "situacao", "nroPedidoERP"}) {
            if (o.has(k)) d.add(k, o.get(k));
        }
        JsonArray itens = new JsonArray();
        if (o.has("itens")) {
            for (JsonElement e : o.getAsJsonArray("itens")) {
                JsonObject i = e.getAsJsonObject(), t = new JsonObject();
                for (String k : new String[] {"codProd", "descProd", "quantidade", "preco"}) t.add(k, i.get(k));
                if (i.has("qtdAtendida")) t.add("qtdAtendida", i.get("qtdAtendida")); else t.addProperty("qtdAtendida", 0);
                itens.add(t);
            }
        }
        d.add("itens", itens);
        return d;
    }

    /** codfun absent/empty = all; dataInicial..dataFinal (yyyy-MM-dd) inclusive on the date's day. */
    private JsonArray relatorio(String name, String dateField, Map<String, String> q) {
        String cod = q.getOrDefault("codfun", ""), ini = q.get("dataInicial"), fim = q.get("dataFinal");
        for (String d : new String[] {ini, fim}) {
            if (d != null && !d.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "Data inválida: " + d);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            String dia = str(o, dateField).substring(0, 10);
            if ((cod.isEmpty() || cod.equals(str(o, "codfun")))
                    && (ini == null || dia.compareTo(ini) >= 0) && (fim == null || dia.compareTo(fim) <= 0)) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String name, String field, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && o.get(field).getAsString().equals(value.toString())) return o;
        }
        return null;
    }

    private int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** UsuarioDTO: the stored user without its password. */
    private static JsonObject dto(JsonObject u) {
        JsonObject d = u.deepCopy();
        d.remove("senha");
        return d;
    }

    private JsonObject body(HttpExchange ex) {
        JsonElement e = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
        if (e == null || !e.isJsonObject()) throw new Fail(400, "Corpo JSON inválido");
        return e.getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply error(int status, String message, String path, JsonArray errors) {
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", System.currentTimeMillis());
        o.addProperty("status", status);
        o.addProperty("error", status == 401 ? "Não autorizado" : status == 404 ? "Não encontrado"
                : status == 422 ? "Validação" : status == 400 ? "Requisição inválida" : "Erro interno");
        o.addProperty("message", message);
        o.addProperty("path", path);
        o.add("errors", errors);
        return new Reply(status, o);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}

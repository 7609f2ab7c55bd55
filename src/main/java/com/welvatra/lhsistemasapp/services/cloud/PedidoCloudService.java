package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.dto.PedidoDTO;
import com.welvatra.lhsistemasapp.model.Pedido;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders on the ERP server.
 */
public class PedidoCloudService {

    /** The orders of one seller code ("" when the user has none); empty on failure. */
    public List<Pedido> findByFuncionario(String codfun) {
        List<Pedido> list = new HttpClient().get("/pedidos?codfun=" + HttpClient.encode(codfun),
                new TypeToken<List<Pedido>>(){}.getType());
        return list != null ? list : new ArrayList<>();
    }

    /** One order with its items, or null. */
    public PedidoDTO findById(Integer id) {
        return new HttpClient().get("/pedidos/" + id, PedidoDTO.class);
    }

    /** Sends the order as the caller prepared it (items, financeiro with parcelas, GPS); the saved order or null. */
    public Pedido save(Pedido pedido) {
        return new HttpClient().post("/pedidos", pedido, Pedido.class);
    }
}

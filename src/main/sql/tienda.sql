-- Base de datos de la tienda, su usuario y la tabla de vendedores.
CREATE DATABASE IF NOT EXISTS tienda CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'tienda'@'localhost' IDENTIFIED BY 'tienda';
GRANT ALL PRIVILEGES ON tienda.* TO 'tienda'@'localhost';
CREATE TABLE IF NOT EXISTS tienda.vendedores (
    nombre VARCHAR(100) NOT NULL,
    usuario VARCHAR(50) NOT NULL UNIQUE,
    contraseña VARCHAR(100) NOT NULL
);
